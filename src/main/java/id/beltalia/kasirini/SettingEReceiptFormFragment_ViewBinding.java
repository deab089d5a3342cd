/*
 * Wires a SettingEReceiptFormFragment to its inflated layout. The constructor finds each required
 * view in source, casts it into the fragment's fields, and attaches debounced listeners that call
 * openChooseDesign and saveEReceipt on the target. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind runs once: it clears target first, then nulls the
 * fragment's view fields and the listeners.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingEReceiptFormFragment_ViewBinding implements Unbinder {
  public SettingEReceiptFormFragment target;

  public View chooseDesignButton;

  public View saveButton;

  public SettingEReceiptFormFragment_ViewBinding(final SettingEReceiptFormFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the given class; the quoted text only names the member in that error.
    target.onlyThisDevice = Utils.castView(Utils.findRequiredView(source, R.id.only_this_device, "field 'onlyThisDevice'"), R.id.only_this_device, "field 'onlyThisDevice'", SwitchMaterial.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.tvDesign = Utils.castView(Utils.findRequiredView(source, R.id.tv_design, "field 'tvDesign'"), R.id.tv_design, "field 'tvDesign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_choose_design, "method 'openChooseDesign'");
    // Kept so unbind can remove this listener later.
    chooseDesignButton = view;
    view.setOnClickListener(new ChooseDesignClickListener(target));
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveEReceipt'");
    saveButton = view;
    view.setOnClickListener(new SettingEReceiptSaveClickListener(target));
  }

  @Override
  public void unbind() {
    SettingEReceiptFormFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlyThisDevice = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.tvTitle = null;
    target.tvDesign = null;

    chooseDesignButton.setOnClickListener(null);
    chooseDesignButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
