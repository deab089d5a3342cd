/*
 * Connects a barcode and cash register settings fragment to its inflated layout. The constructor
 * looks up each required view in the source tree, type-checks it and writes it into the fragment's
 * fields, then attaches the save listener. unbind() reverses this and may run only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingBarcodeAndCashRegisterModeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public SettingBarcodeAndCashRegisterModeFragment target;

  /**
   * Kept so that unbind() can remove the click listener this constructor attached.
   */
  public View viewSaveButton;

  public SettingBarcodeAndCashRegisterModeFragment_ViewBinding(
      final SettingBarcodeAndCashRegisterModeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // found view is not the named class, so a layout mismatch fails here at bind time rather than
    // later in the fragment.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.switchEnableBarcode = Utils.castView(Utils.findRequiredView(source, R.id.switch_enable_barcode_input, "field 'switchEnableBarcode'"), R.id.switch_enable_barcode_input, "field 'switchEnableBarcode'", SwitchMaterial.class);
    target.switchEnableWrongBarcode = Utils.castView(Utils.findRequiredView(source, R.id.switch_enable_barcode_wrong_input, "field 'switchEnableWrongBarcode'"), R.id.switch_enable_barcode_wrong_input, "field 'switchEnableWrongBarcode'", SwitchMaterial.class);
    target.switchEnableCashRegister = Utils.castView(Utils.findRequiredView(source, R.id.switch_enable_cash_register_input, "field 'switchEnableCashRegister'"), R.id.switch_enable_cash_register_input, "field 'switchEnableCashRegister'", SwitchMaterial.class);
    target.switchEnableWrongCashRegister = Utils.castView(Utils.findRequiredView(source, R.id.switch_enable_cash_register_wrong_input, "field 'switchEnableWrongCashRegister'"), R.id.switch_enable_cash_register_wrong_input, "field 'switchEnableWrongCashRegister'", SwitchMaterial.class);
    target.sliderBarcodeInputVolume = Utils.castView(Utils.findRequiredView(source, R.id.slider_barcode_input, "field 'sliderBarcodeInputVolume'"), R.id.slider_barcode_input, "field 'sliderBarcodeInputVolume'", SeekBar.class);
    target.sliderBarcodeWrongInputVolume = Utils.castView(Utils.findRequiredView(source, R.id.slider_barcode_wrong_input, "field 'sliderBarcodeWrongInputVolume'"), R.id.slider_barcode_wrong_input, "field 'sliderBarcodeWrongInputVolume'", SeekBar.class);
    target.sliderCashRegisterInputVolume = Utils.castView(Utils.findRequiredView(source, R.id.slider_volume_cash_register_input, "field 'sliderCashRegisterInputVolume'"), R.id.slider_volume_cash_register_input, "field 'sliderCashRegisterInputVolume'", SeekBar.class);
    target.sliderCashRegisterWrongInputVolume = Utils.castView(Utils.findRequiredView(source, R.id.slider_volume_cash_register_wrong_input, "field 'sliderCashRegisterWrongInputVolume'"), R.id.slider_volume_cash_register_wrong_input, "field 'sliderCashRegisterWrongInputVolume'", SeekBar.class);
    // The four containers are stored as plain View with no cast, so any view type in the layout is
    // accepted for them.
    target.containerBarcodeInput = Utils.findRequiredView(source, R.id.container_barcode_input, "field 'containerBarcodeInput'");
    target.containerBarcodeWrongInput = Utils.findRequiredView(source, R.id.container_barcode_wrong_input, "field 'containerBarcodeWrongInput'");
    target.containerCashRegisterInput = Utils.findRequiredView(source, R.id.container_cash_register_input, "field 'containerCashRegisterInput'");
    target.containerCashRegisterWrongInput = Utils.findRequiredView(source, R.id.container_cash_register_wrong_input, "field 'containerCashRegisterWrongInput'");
    // The description string names the handler method, so a missing save button reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveRounding'");
    viewSaveButton = view;
    // Taps reach saveRounding() through the debouncing listener rather than through a direct call.
    view.setOnClickListener(new SaveRoundingClickListener(target));
  }

  @Override
  public final void unbind() {
    SettingBarcodeAndCashRegisterModeFragment target = this.target;
    // Because the field is read and then cleared before any view work, a second unbind() throws
    // here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.switchEnableBarcode = null;
    target.switchEnableWrongBarcode = null;
    target.switchEnableCashRegister = null;
    target.switchEnableWrongCashRegister = null;
    target.sliderBarcodeInputVolume = null;
    target.sliderBarcodeWrongInputVolume = null;
    target.sliderCashRegisterInputVolume = null;
    target.sliderCashRegisterWrongInputVolume = null;
    target.containerBarcodeInput = null;
    target.containerBarcodeWrongInput = null;
    target.containerCashRegisterInput = null;
    target.containerCashRegisterWrongInput = null;

    // Detaching the listener breaks the path from the button back to the fragment through
    // SaveRoundingClickListener.
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
