/*
 * The constructor looks up each view by id through ViewFinder, casts it to its field's type and
 * stores it on IngredientStockAddFragment. It also attaches listeners to the supplier field and
 * the save button, both constructed with the fragment. unbind nulls each field and detaches both
 * listeners, and it works once per binding.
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

/**
 * Binds the fragment's views and click handlers. unbind() reverses the binding.
 */
public class IngredientStockAddFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  public IngredientStockAddFragment target;

  public View viewEtSupplier;

  /**
   * Kept only so unbind can remove its listener. The save button has no field on the fragment.
   */
  public View viewSaveButton;

  public IngredientStockAddFragment_ViewBinding(final IngredientStockAddFragment target,
      View source) {
    this.target = target;

    View view;
    // Each description string names the field or method the view is for, and it is passed to
    // ViewFinder with the id.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.amountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", TextInputLayout.class);
    target.etPurchasePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_purchase_price, "field 'etPurchasePrice'"), R.id.et_purchase_price, "field 'etPurchasePrice'", EditText.class);
    target.purchasePriceContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.purchase_price_container, "field 'purchasePriceContainer'"), R.id.purchase_price_container, "field 'purchasePriceContainer'", TextInputLayout.class);
    target.etTotalPurchasePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_total_purchase_price, "field 'etTotalPurchasePrice'"), R.id.et_total_purchase_price, "field 'etTotalPurchasePrice'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    // et_supplier is both a field and a click target. The view is kept so unbind() can remove its
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.et_supplier, "field 'etSupplier' and method 'chooseSupplier'");
    target.etSupplier = ViewFinder.castView(view, R.id.et_supplier, "field 'etSupplier'", EditText.class);
    viewEtSupplier = view;
    view.setOnClickListener(new ChooseSupplierClickListener(target));
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.supplierLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.supplier_layout, "field 'supplierLayout'"), R.id.supplier_layout, "field 'supplierLayout'", TextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveIngredientStock'");
    viewSaveButton = view;
    // Like the supplier field, the save button gets a listener built around the fragment.
    view.setOnClickListener(new IngredientStockAddSaveClickListener(target));
  }

  @Override
  public void unbind() {
    IngredientStockAddFragment target = this.target;
    // A second call throws IllegalStateException, because the first call nulled target before
    // clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etAmount = null;
    target.amountContainer = null;
    target.etPurchasePrice = null;
    target.purchasePriceContainer = null;
    target.etTotalPurchasePrice = null;
    target.etNote = null;
    target.etSupplier = null;
    target.tvTitle = null;
    target.supplierLayout = null;

    // Listeners are removed through the views kept here, since the fragment's own fields are
    // already null at this point.
    viewEtSupplier.setOnClickListener(null);
    viewEtSupplier = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
