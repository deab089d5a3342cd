/*
 * Connects ProductVariantFormFragment to its inflated layout. The constructor finds each required
 * view by id, then casts and assigns the five widget fields. It also attaches a debouncing click
 * listener to each of the six clickable views, the save button included. unbind reverses all of
 * this and may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class ProductVariantFormFragment_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, and a null target marks the binding as already cleared.
	 */
	public ProductVariantFormFragment target;
	/**
	 * The clickable views are kept here so that unbind can remove their listeners, since the
	 * fragment has no fields for them.
	 */
	public View detailContainerView;
	public View wholesaleContainerView;
	public View optionContainerView;
	public View labelContainerView;
	public View salesTypePriceContainerView;
	public View saveButtonView;

	public ProductVariantFormFragment_ViewBinding(ProductVariantFormFragment target, View view) {
		this.target = target;
		// findRequiredView throws when the id is missing from the layout, and castView throws when
		// the view has another type. The quoted text names the field in that error.
		target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		target.etName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
		target.etPrice = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'", EditText.class);
		target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
		// The description names the fragment method that this view's listener invokes.
		View detailContainerView = butterknife.internal.Utils.findRequiredView(view, R.id.product_variant_detail_container, "method 'openDetailContainer'");
		this.detailContainerView = detailContainerView;
		// Each listener holds the fragment, so clicks keep reaching it until unbind removes the
		// listener.
		detailContainerView.setOnClickListener(new OpenDetailClickListener(target));
		View wholesaleContainerView = butterknife.internal.Utils.findRequiredView(view, R.id.wholesale_container, "method 'openWholesaleContainer'");
		this.wholesaleContainerView = wholesaleContainerView;
		wholesaleContainerView.setOnClickListener(new OpenWholesaleClickListener(target));
		View optionContainerView = butterknife.internal.Utils.findRequiredView(view, R.id.option_container, "method 'openOptionContainer'");
		this.optionContainerView = optionContainerView;
		optionContainerView.setOnClickListener(new OpenOptionClickListener(target));
		View labelContainerView = butterknife.internal.Utils.findRequiredView(view, R.id.label_container, "method 'openLabelContainer'");
		this.labelContainerView = labelContainerView;
		labelContainerView.setOnClickListener(new OpenLabelClickListener(target));
		View salesTypePriceContainerView = butterknife.internal.Utils.findRequiredView(view, R.id.sales_type_price_container, "method 'openSalesTypePrice'");
		this.salesTypePriceContainerView = salesTypePriceContainerView;
		salesTypePriceContainerView.setOnClickListener(new OpenSalesTypePriceClickListener(target));
		View saveButtonView = butterknife.internal.Utils.findRequiredView(view, R.id.save_button, "method 'saveProductVariant'");
		this.saveButtonView = saveButtonView;
		saveButtonView.setOnClickListener(new SaveProductVariantClickListener(target));
	}

	@Override
	public final void unbind() {
		ProductVariantFormFragment target = this.target;
		if (target == null) {
			// A second unbind call fails loudly instead of quietly doing nothing.
			throw new IllegalStateException("Bindings already cleared.");
		}
		else {
			this.target = null;
			// The fragment's widget fields stay null until the next bind, so the old view
			// hierarchy is no longer reachable through it.
			target.toolbar = null;
			target.coordinatorLayout = null;
			target.etName = null;
			target.etPrice = null;
			target.tvTitle = null;
			// Listeners are detached before the references are dropped, so the old views stop
			// calling into the fragment.
			this.detailContainerView.setOnClickListener(null);
			this.detailContainerView = null;
			this.wholesaleContainerView.setOnClickListener(null);
			this.wholesaleContainerView = null;
			this.optionContainerView.setOnClickListener(null);
			this.optionContainerView = null;
			this.labelContainerView.setOnClickListener(null);
			this.labelContainerView = null;
			this.salesTypePriceContainerView.setOnClickListener(null);
			this.salesTypePriceContainerView = null;
			this.saveButtonView.setOnClickListener(null);
			this.saveButtonView = null;
		}
	}
}
