/*
 * Connects a manual receipt form fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields, then wires the design
 * picker and save buttons to listeners that call back into the fragment. unbind reverses this by
 * clearing the fragment's fields and detaching the two click listeners, and it may run only once
 * per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingManualReceipttFormFragment_ViewBinding implements Unbinder {
  public SettingManualReceipttFormFragment target;

  public View chooseDesignView;

  public View saveView;

  public SettingManualReceipttFormFragment_ViewBinding(SettingManualReceipttFormFragment target,
      View source) {
    this.target = target;
    View view;

    target.onlyThisDevice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.only_this_device, "field 'onlyThisDevice'"), R.id.only_this_device, "field 'onlyThisDevice'", SwitchMaterial.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    target.tvDesign = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'"), R.id.tv_design, "field 'tvDesign'", TextView.class);
    // The two button views are kept in this object's own fields rather than the fragment's,
    // because unbind needs them to remove their listeners.
    view = ViewFinder.findRequiredView(source, R.id.bt_choose_design, "method 'openChooseDesign'");
    chooseDesignView = view;
    view.setOnClickListener(new OpenChooseDesignListener(target));
    view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveManualReceipt'");
    saveView = view;
    view.setOnClickListener(new SaveManualReceiptListener(target));
  }

  @Override
  public final void unbind() {
    SettingManualReceipttFormFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing a
    // released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that touches these views must not run until the layout is
    // bound again.
    target.onlyThisDevice = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.tvTitle = null;
    target.tvDesign = null;

    // Removing the listeners stops the button views from holding listener objects that point back
    // at the fragment.
    chooseDesignView.setOnClickListener(null);
    chooseDesignView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
