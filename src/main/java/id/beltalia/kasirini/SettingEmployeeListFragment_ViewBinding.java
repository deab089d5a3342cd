/*
 * Wires a SettingEmployeeListFragment to its layout: it finds the required toolbar and progress
 * view and attaches a debounced listener that calls changeEmployeePIN on the change-PIN row.
 * unbind clears target first, nulls the fields and detaches the listener, so a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingEmployeeListFragment_ViewBinding implements Unbinder {
  public SettingEmployeeListFragment target;

  public View changePinSetting;

  public SettingEmployeeListFragment_ViewBinding(final SettingEmployeeListFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // progress is bound as a plain View, so no castView step is needed.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.setting_change_pin, "method 'changeEmployeePIN'");
    changePinSetting = view;
    view.setOnClickListener(new EmployeeListChangePinClickListener(target));
  }

  @Override
  public void unbind() {
    SettingEmployeeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;

    changePinSetting.setOnClickListener(null);
    changePinSetting = null;
  }
}
