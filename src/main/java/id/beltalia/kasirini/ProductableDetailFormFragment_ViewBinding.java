/*
 * Connects a ProductableDetailFormFragment to its inflated layout and later disconnects it. The
 * constructor fills fourteen fields of the fragment through ViewFinder and attaches click
 * listeners to the save and barcode buttons, keeping both buttons so unbind can detach them.
 * unbind nulls every field it set and drops both listeners, and a binding can be unbound only
 * once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class ProductableDetailFormFragment_ViewBinding implements Unbinder {
  public ProductableDetailFormFragment target;

  public View saveButtonView;

  public View barcodeButtonView;

  public ProductableDetailFormFragment_ViewBinding(
      final ProductableDetailFormFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the id and a field description. The four containers (price, barcode,
    // purchase price and info) stay plain Views; the others are cast to the field's declared
    // class, such as EditText, TextView, Toolbar or SwitchMaterial.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);    target.etSku = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_sku, "field 'etSku'"), R.id.et_sku, "field 'etSku'", EditText.class);    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);    target.etPurchasePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_purchase_price, "field 'etPurchasePrice'"), R.id.et_purchase_price, "field 'etPurchasePrice'", EditText.class);    target.etDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'", EditText.class);    target.switchAllowChangePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_allow_change_price, "field 'switchAllowChangePrice'"), R.id.switch_allow_change_price, "field 'switchAllowChangePrice'", SwitchMaterial.class);    target.etMinPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_min_price, "field 'etMinPrice'"), R.id.et_min_price, "field 'etMinPrice'", EditText.class);    target.etMaxPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max_price, "field 'etMaxPrice'"), R.id.et_max_price, "field 'etMaxPrice'", EditText.class);    target.priceContainer = ViewFinder.findRequiredView(source, R.id.price_container, "field 'priceContainer'");    target.barcodeContainer = ViewFinder.findRequiredView(source, R.id.barcode_container, "field 'barcodeContainer'");    target.purchasePriceContainer = ViewFinder.findRequiredView(source, R.id.purchase_price_container, "field 'purchasePriceContainer'");    target.info = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.info, "field 'info'"), R.id.info, "field 'info'", TextView.class);    target.infoContainer = ViewFinder.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveProductCategory'");
    saveButtonView = view;
    // The save tap goes to ProductableDetailSaveClickListener, which receives the fragment.
    view.setOnClickListener(new ProductableDetailSaveClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.barcode_button, "method 'scanBarcodeUsingPhone'");
    barcodeButtonView = view;
    // The barcode tap goes through BarcodeClickListener, which calls scanBarcodeUsingPhone on the
    // fragment.
    view.setOnClickListener(new BarcodeClickListener(target));
  }

  @Override
  public void unbind() {
    ProductableDetailFormFragment target = this.target;
    // target is read and cleared first, so a second unbind throws IllegalStateException instead of
    // running against fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields set in the constructor are nulled, so the fragment no longer references
    // views from this layout.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etSku = null;
    target.etCode = null;
    target.etPurchasePrice = null;
    target.etDescription = null;
    target.switchAllowChangePrice = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.priceContainer = null;
    target.barcodeContainer = null;
    target.purchasePriceContainer = null;
    target.info = null;
    target.infoContainer = null;

    // Listeners are removed before the stored button references are dropped. Nulling the fields
    // alone would leave the listeners, and the fragment they hold, attached to the buttons.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    barcodeButtonView.setOnClickListener(null);
    barcodeButtonView = null;
  }
}
