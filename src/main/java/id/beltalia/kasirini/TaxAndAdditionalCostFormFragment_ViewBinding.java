/*
 * Looks up the form fragment's toolbar, inputs, toggle group, radio group and title in a root
 * view, assigns them to its fields and wires the save button's click listener; unbind() reverses
 * this. Every view here is required, so a missing id or a wrong view class throws during
 * construction.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;

public class TaxAndAdditionalCostFormFragment_ViewBinding implements Unbinder {
  public TaxAndAdditionalCostFormFragment target;

  /**
   * Kept so unbind() can detach the click listener when unbinding.
   */
  public View saveButton;

  /**
   * Each assignment overwrites the target's field, so binding the fragment to a new view replaces
   * the old references.
   */
  public TaxAndAdditionalCostFormFragment_ViewBinding(final TaxAndAdditionalCostFormFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(
        Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = Utils.castView(
        Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameReceipt = Utils.castView(
        Utils.findRequiredView(source, R.id.et_name_receipt, "field 'etNameReceipt'"), R.id.et_name_receipt, "field 'etNameReceipt'", EditText.class);
    target.etAmount = Utils.castView(
        Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etMax = Utils.castView(
        Utils.findRequiredView(source, R.id.et_max, "field 'etMax'"), R.id.et_max, "field 'etMax'", EditText.class);
    // maxContainer is used as a plain View, so no cast is needed.
    target.maxContainer = Utils.findRequiredView(source, R.id.max_container, "field 'maxContainer'");
    target.toggleType = Utils.castView(
        Utils.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.rgUsage = Utils.castView(
        Utils.findRequiredView(source, R.id.usage, "field 'rgUsage'"), R.id.usage, "field 'rgUsage'", RadioGroup.class);
    target.tvTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // The save button gets a click listener constructed with the target fragment.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveAdditionalCost'");
    saveButton = view;
    view.setOnClickListener(new TaxAndAdditionalCostSaveClickListener(target));
  }

  @Override
  public final void unbind() {
    TaxAndAdditionalCostFormFragment target = this.target;
    // Clearing target before the fields makes any second unbind() throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNameReceipt = null;
    target.etAmount = null;
    target.etMax = null;
    target.maxContainer = null;
    target.toggleType = null;
    target.rgUsage = null;
    target.tvTitle = null;

    // Removing the listener drops the button's reference to the listener built around the
    // fragment, so the kept view no longer points at it.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
