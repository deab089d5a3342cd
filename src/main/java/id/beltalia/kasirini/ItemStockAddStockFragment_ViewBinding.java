/*
 * Binding that ButterKnife.bind locates by name for ItemStockAddStockFragment. The constructor
 * looks up each required view in the inflated layout, casts it to its field type and stores it on
 * the fragment. Two views also get click listeners: the supplier field calls chooseSupplier and
 * the save button calls saveItemStock. Both views are kept so that unbind can detach their
 * listeners. unbind reverses the work and may run once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class ItemStockAddStockFragment_ViewBinding implements Unbinder
{
	/**
	 * Cleared by unbind, so a null target marks a binding that is already undone.
	 */
	public ItemStockAddStockFragment target;
	/**
	 * Kept only so that unbind can remove its click listener.
	 */
	public View etSupplierView;
	public View saveButtonView;

	public ItemStockAddStockFragment_ViewBinding(final ItemStockAddStockFragment fragment, View source){
		this.target = fragment;
		// The description strings name the field or method each view serves and are passed to
		// ViewFinder along with the id.
		fragment.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		fragment.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		fragment.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
		fragment.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
		fragment.purchasePriceContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.purchase_price_container, "field 'purchasePriceContainer'"), R.id.purchase_price_container, "field 'purchasePriceContainer'", TextInputLayout.class);
		fragment.etPurchasePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_purchase_price, "field 'etPurchasePrice'"), R.id.et_purchase_price, "field 'etPurchasePrice'", EditText.class);
		fragment.etTotalPurchasePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_total_purchase_price, "field 'etTotalPurchasePrice'"), R.id.et_total_purchase_price, "field 'etTotalPurchasePrice'", EditText.class);
		fragment.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
		// The supplier field is looked up once and used both as the field and as the click source,
		// matching its combined description.
		View viewEtSupplier = ViewFinder.findRequiredView(source, R.id.et_supplier, "field 'etSupplier' and method 'chooseSupplier'");
		fragment.etSupplier = ViewFinder.castView(viewEtSupplier, R.id.et_supplier, "field 'etSupplier'", EditText.class);
		this.etSupplierView = viewEtSupplier;
		viewEtSupplier.setOnClickListener(new ItemStockAddStockFragment_ViewBinding$SupplierClickListener(fragment));
		fragment.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
		fragment.supplierLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.supplier_layout, "field 'supplierLayout'"), R.id.supplier_layout, "field 'supplierLayout'", TextInputLayout.class);
		// The save button has no field on the fragment; it is bound only for its click.
		View viewSave = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveItemStock'");
		this.saveButtonView = viewSave;
		viewSave.setOnClickListener(new ItemStockAddStockFragment_ViewBinding$SaveClickListener(fragment));
	}

	/**
	 * Nulls target before touching the fields, so a second call throws IllegalStateException.
	 * context, callback and the other fields the constructor does not bind are left as they are.
	 */
	@Override
	public void unbind(){
		ItemStockAddStockFragment target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.toolbar = null;
		target.coordinatorLayout = null;
		target.etAmount = null;
		target.amountContainer = null;
		target.purchasePriceContainer = null;
		target.etPurchasePrice = null;
		target.etTotalPurchasePrice = null;
		target.etNote = null;
		target.etSupplier = null;
		target.tvTitle = null;
		target.supplierLayout = null;
		// Removing the listeners drops each view's reference to the fragment held through the
		// listener objects.
		this.etSupplierView.setOnClickListener(null);
		this.etSupplierView = null;
		this.saveButtonView.setOnClickListener(null);
		this.saveButtonView = null;
	}
}
