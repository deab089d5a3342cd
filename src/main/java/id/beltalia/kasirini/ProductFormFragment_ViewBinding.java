/*
 * Binds the product form's views into ProductFormFragment's fields and wires clicks on nine views
 * to the fragment's handler methods. ButterKnife.bind in the fragment constructs this class and
 * returns it as the Unbinder. The constructor does every lookup at once, so a layout lacking any
 * of these IDs fails at bind time rather than on first use. unbind reverses each step: it nulls
 * the fragment's fields and detaches every listener, and it may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import app.flags.DebouncingClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public class ProductFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ProductFormFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; apart from the
   * category field, none of them has a matching fragment field.
   */
  public View categoryView;

  public View detailContainerView;

  public View variantContainerView;

  public View wholesaleContainerView;

  public View optionContainerView;

  public View stockContainerView;

  public View labelContainerView;

  public View salesTypeContainerView;

  public View saveButtonView;

  public ProductFormFragment_ViewBinding(final ProductFormFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The category field is both bound and clickable, so one lookup serves both, and the
    // description names the field and the method for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.et_product_category, "field 'etProductCategory' and method 'searchProductCategory'");
    target.etProductCategory = Utils.castView(view, R.id.et_product_category, "field 'etProductCategory'", TextInputEditText.class);
    categoryView = view;
    // Each anonymous listener captures target, so the fragment stays reachable from its views
    // until unbind detaches the listeners.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchProductCategory();
      }
    });
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.castView(Utils.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.switchStatus = Utils.castView(Utils.findRequiredView(source, R.id.switch_status, "field 'switchStatus'"), R.id.switch_status, "field 'switchStatus'", SwitchMaterial.class);
    // The containers and the save button are looked up only for their click handlers.
    view = Utils.findRequiredView(source, R.id.product_detail_container, "method 'openDetailContainer'");
    detailContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetailContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.variant_container, "method 'openVariantContainer'");
    variantContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVariantContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.wholesale_container, "method 'openWholesaleContainer'");
    wholesaleContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWholesaleContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_container, "method 'openOptionContainer'");
    optionContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOptionContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_container, "method 'openStockContainer'");
    stockContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStockContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.label_container, "method 'openLabelContainer'");
    labelContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLabelContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_type_price_container, "method 'openSalesTypePrice'");
    salesTypeContainerView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSalesTypePrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProduct();
      }
    });
  }

  @Override
  public void unbind() {
    ProductFormFragment target = this.target;
    // A second unbind without a new bind throws here instead of touching views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's bound fields stay null until the next bind, so fragment code
    // that runs in between must not use them.
    target.toolbar = null;
    target.etProductCategory = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etPrice = null;
    target.tvTitle = null;
    target.switchStatus = null;

    // Removing the listeners drops their references to the fragment before the view fields are
    // released.
    categoryView.setOnClickListener(null);
    categoryView = null;
    detailContainerView.setOnClickListener(null);
    detailContainerView = null;
    variantContainerView.setOnClickListener(null);
    variantContainerView = null;
    wholesaleContainerView.setOnClickListener(null);
    wholesaleContainerView = null;
    optionContainerView.setOnClickListener(null);
    optionContainerView = null;
    stockContainerView.setOnClickListener(null);
    stockContainerView = null;
    labelContainerView.setOnClickListener(null);
    labelContainerView = null;
    salesTypeContainerView.setOnClickListener(null);
    salesTypeContainerView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
