/*
 * Connects the views of an inflated product-detail layout to the fields of a
 * POSProductDetailFragment and sends clicks on four buttons to its methods. The constructor finds
 * each view in source by resource id and casts it where the field has a narrower type. It also
 * installs the click listeners. unbind reverses that work: it clears the target reference, nulls
 * every field the constructor set and detaches the listeners. The constructor must run first and
 * unbind may run only once, because a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public class POSProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards marks the bindings as cleared, which is
   * what the guard in unbind checks.
   */
  public POSProductDetailFragment target;

  /**
   * The four button views are kept here so that unbind can detach their listeners. Plus, minus and
   * save have no field on the fragment, so this class holds the only reference to them.
   */
  public View deleteItemButtonView;

  public View plusButtonView;

  public View minusButtonView;

  public View saveButtonView;

  /**
   * The source view must contain every id looked up below. The third argument of each lookup names
   * the fragment field or method the view is bound to.
   */
  public POSProductDetailFragment_ViewBinding(final POSProductDetailFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ViewFinder.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both a field and a method because this one view is stored on the
    // fragment and also routes clicks to deleteItem.
    view = ViewFinder.findRequiredView(source, R.id.delete_item_button, "field 'deleteItemButton' and method 'deleteItem'");
    target.deleteItemButton = view;
    deleteItemButtonView = view;
    // The listener captures the final constructor parameter, not this.target, so nulling
    // this.target in unbind does not stop it from calling the fragment. This is why unbind removes
    // each listener explicitly.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteItem();
      }
    });
    // Container views are stored as plain View without castView, because their fields only need
    // View behaviour such as visibility.
    target.stockContainer = ViewFinder.findRequiredView(source, R.id.stock_container, "field 'stockContainer'");
    target.tvStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.stock, "field 'tvStock'"), R.id.stock, "field 'tvStock'", TextView.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etNote = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'", EditText.class);
    target.tvProductName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.product_name, "field 'tvProductName'"), R.id.product_name, "field 'tvProductName'", TextView.class);
    target.rootVariantContainer = ViewFinder.findRequiredView(source, R.id.root_variant_container, "field 'rootVariantContainer'");
    // The variant and discount grids are cast to the androidx GridLayout, so the layout has to use
    // that class for the cast to succeed.
    target.variantContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.variant_container, "field 'variantContainer'"), R.id.variant_container, "field 'variantContainer'", GridLayout.class);
    target.rootOptionContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root_option_container, "field 'rootOptionContainer'"), R.id.root_option_container, "field 'rootOptionContainer'", LinearLayout.class);
    target.switchUseCashierPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_use_cashier_price, "field 'switchUseCashierPrice'"), R.id.switch_use_cashier_price, "field 'switchUseCashierPrice'", SwitchMaterial.class);
    target.etCashierPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_cashier_price, "field 'etCashierPrice'"), R.id.et_cashier_price, "field 'etCashierPrice'", TextInputEditText.class);
    target.cashierPriceContainer = ViewFinder.findRequiredView(source, R.id.cashier_price_container, "field 'cashierPriceContainer'");
    target.switchDiscount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_discount, "field 'switchDiscount'"), R.id.switch_discount, "field 'switchDiscount'", SwitchMaterial.class);
    target.rootDiscountContainer = ViewFinder.findRequiredView(source, R.id.root_discount_container, "field 'rootDiscountContainer'");
    target.discountContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discount_container, "field 'discountContainer'"), R.id.discount_container, "field 'discountContainer'", GridLayout.class);
    target.tvPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.price, "field 'tvPrice'"), R.id.price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_price, "field 'tvTotalPrice'"), R.id.total_price, "field 'tvTotalPrice'", TextView.class);
    target.etDiscountAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_discount_amount, "field 'etDiscountAmount'"), R.id.et_discount_amount, "field 'etDiscountAmount'", EditText.class);
    target.toggleType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    // The plus, minus and save buttons are bound only to methods, so they are stored only in this
    // class's fields and not on the fragment.
    view = ViewFinder.findRequiredView(source, R.id.plus_button, "method 'plusAmount'");
    plusButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.plusAmount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.minus_button, "method 'minusAmount'");
    minusButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.minusAmount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.saveButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local variable lets the null check and all the clearing below work
    // on the same fragment, even though this.target is nulled first.
    POSProductDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every view field the constructor assigned is nulled, so the fragment keeps no views of its
    // destroyed layout.
    target.toolbar = null;
    target.deleteItemButton = null;
    target.stockContainer = null;
    target.tvStock = null;
    target.etAmount = null;
    target.etNote = null;
    target.tvProductName = null;
    target.rootVariantContainer = null;
    target.variantContainer = null;
    target.rootOptionContainer = null;
    target.switchUseCashierPrice = null;
    target.etCashierPrice = null;
    target.cashierPriceContainer = null;
    target.switchDiscount = null;
    target.rootDiscountContainer = null;
    target.discountContainer = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.etDiscountAmount = null;
    target.toggleType = null;

    // Removing each listener breaks the link from the view back to the fragment held in the
    // anonymous class. The field is then nulled so this binding no longer refers to the view.
    deleteItemButtonView.setOnClickListener(null);
    deleteItemButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
