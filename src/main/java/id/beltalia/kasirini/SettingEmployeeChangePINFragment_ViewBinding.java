/*
 * Wires a SettingEmployeeChangePINFragment to its inflated layout. The constructor finds and casts
 * the toolbar, coordinator and three PIN fields into the fragment's fields, then attaches a
 * debounced listener that calls changePIN on the change PIN button. unbind clears target first,
 * nulls those fields and detaches the listener. Because of that first step, a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingEmployeeChangePINFragment_ViewBinding implements Unbinder {
  public SettingEmployeeChangePINFragment target;

  public View changePinButton;

  public SettingEmployeeChangePINFragment_ViewBinding(
      final SettingEmployeeChangePINFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong class; the
    // quoted text only names the member in that error.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etCurrentPIN = Utils.castView(Utils.findRequiredView(source, R.id.et_current_pin, "field 'etCurrentPIN'"), R.id.et_current_pin, "field 'etCurrentPIN'", EditText.class);
    target.etNewPIN = Utils.castView(Utils.findRequiredView(source, R.id.et_new_pin, "field 'etNewPIN'"), R.id.et_new_pin, "field 'etNewPIN'", EditText.class);
    target.etNewPINConfirmation = Utils.castView(Utils.findRequiredView(source, R.id.et_new_pin_confirmation, "field 'etNewPINConfirmation'"), R.id.et_new_pin_confirmation, "field 'etNewPINConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_pin_button, "method 'changePIN'");
    // Kept so unbind can remove the listener.
    changePinButton = view;
    view.setOnClickListener(new ChangePinButtonClickListener(target));
  }

  @Override
  public void unbind() {
    SettingEmployeeChangePINFragment target = this.target;
    // A null target means unbind has already run, which is why the fragment nulls its unbinder
    // after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etCurrentPIN = null;
    target.etNewPIN = null;
    target.etNewPINConfirmation = null;

    changePinButton.setOnClickListener(null);
    changePinButton = null;
  }
}
