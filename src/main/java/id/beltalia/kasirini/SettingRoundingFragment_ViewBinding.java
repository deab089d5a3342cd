/*
 * Connects a rounding settings fragment to its layout. The constructor fills the fragment's view
 * fields, attaches a checked-change listener to the enable switch and a click listener to the save
 * button. unbind clears the fields and detaches both listeners. The binding keeps its own
 * references to the switch and the save button because the fragment's fields are nulled before the
 * listeners are removed. unbind may run once; a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingRoundingFragment_ViewBinding implements Unbinder {
  public SettingRoundingFragment target;

  public View switchEnableView;

  public View saveButton;

  public SettingRoundingFragment_ViewBinding(final SettingRoundingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    // One lookup serves both the switchEnable field and the changeSwitch listener, so the same
    // view gets both.
    view = Utils.findRequiredView(source, R.id.switch_enable, "field 'switchEnable' and method 'changeSwitch'");
    target.switchEnable = Utils.castView(view, R.id.switch_enable, "field 'switchEnable'", SwitchMaterial.class);
    switchEnableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoundingCheckedChangeListener(target));
    target.tvExample = Utils.castView(Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample'"), R.id.tv_example, "field 'tvExample'", TextView.class);
    target.rgMethod = Utils.castView(Utils.findRequiredView(source, R.id.rg_method, "field 'rgMethod'"), R.id.rg_method, "field 'rgMethod'", RadioGroup.class);
    target.tgBill = Utils.castView(Utils.findRequiredView(source, R.id.toggle_bill, "field 'tgBill'"), R.id.toggle_bill, "field 'tgBill'", MaterialButtonToggleGroup.class);
    // No cast is needed here because the container field is a plain View.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveRounding'");
    saveButton = view;
    view.setOnClickListener(new SettingRoundingSaveRoundingClickListener(target));
  }

  @Override
  public void unbind() {
    SettingRoundingFragment target = this.target;
    // A null target means unbind already ran; throwing stops the second pass before it reaches the
    // nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.switchEnable = null;
    target.tvExample = null;
    target.rgMethod = null;
    target.tgBill = null;
    target.container = null;

    ((CompoundButton) switchEnableView).setOnCheckedChangeListener(null);
    switchEnableView = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
