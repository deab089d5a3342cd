/*
 * Connects the views of the shift print setting layout to ShiftPrintSettingFormFragment and later
 * disconnects them. The constructor resolves twelve fields by id, each required to exist and cast
 * to the field's declared type. It also attaches a SaveShiftPrintSettingClickListener to the save
 * button, which has no matching field. unbind nulls those twelve fields, detaches the save
 * listener and clears target, so a second unbind throws instead of repeating the work.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ShiftPrintSettingFormFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  public ShiftPrintSettingFormFragment target;

  /**
   * Only reference to the save button, since the fragment has no field for it; unbind needs it to
   * remove the listener.
   */
  public View saveButtonView;

  public ShiftPrintSettingFormFragment_ViewBinding(final ShiftPrintSettingFormFragment target,
      View source) {
    this.target = target;

    View view;
    // Layout ids and field names differ here (recycler_view_payment_method versus recyclerView),
    // so the description string carries the field name.
    target.recyclerView = ViewFinder.castView(ViewFinder.requireView(source, R.id.recycler_view_payment_method, "field 'recyclerView'"), R.id.recycler_view_payment_method, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = ViewFinder.castView(ViewFinder.requireView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.requireView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.switchEndDifference = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_end_difference_item, "field 'switchEndDifference'"), R.id.switch_end_difference_item, "field 'switchEndDifference'", SwitchMaterial.class);
    target.switchCashIn = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_cash_in, "field 'switchCashIn'"), R.id.switch_cash_in, "field 'switchCashIn'", SwitchMaterial.class);
    target.switchCashOut = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_cash_out, "field 'switchCashOut'"), R.id.switch_cash_out, "field 'switchCashOut'", SwitchMaterial.class);
    target.switchRefund = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_refund, "field 'switchRefund'"), R.id.switch_refund, "field 'switchRefund'", SwitchMaterial.class);
    target.switchSoldItem = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_sold_item, "field 'switchSoldItem'"), R.id.switch_sold_item, "field 'switchSoldItem'", SwitchMaterial.class);
    target.switchPaymentMethod = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_payment_method, "field 'switchPaymentMethod'"), R.id.switch_payment_method, "field 'switchPaymentMethod'", SwitchMaterial.class);
    // The print-all control is a checkbox rather than a switch and is cast to MaterialCheckBox.
    target.printAllPaymentMethod = ViewFinder.castView(ViewFinder.requireView(source, R.id.cb_print_all_payment_method, "field 'printAllPaymentMethod'"), R.id.cb_print_all_payment_method, "field 'printAllPaymentMethod'", MaterialCheckBox.class);
    target.switchSalesType = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_sales_type, "field 'switchSalesType'"), R.id.switch_sales_type, "field 'switchSalesType'", SwitchMaterial.class);
    target.switchAdditionalCost = ViewFinder.castView(ViewFinder.requireView(source, R.id.switch_additional_cost, "field 'switchAdditionalCost'"), R.id.switch_additional_cost, "field 'switchAdditionalCost'", SwitchMaterial.class);
    // The description names only the method, because no field is bound to save_button.
    view = ViewFinder.requireView(source, R.id.save_button, "method 'saveShiftPrintSetting'");
    saveButtonView = view;
    // The listener keeps a reference to target, tying the fragment to this view until unbind
    // removes it.
    view.setOnClickListener(new SaveShiftPrintSettingClickListener(target));
  }

  @Override
  public final void unbind() {
    ShiftPrintSettingFormFragment target = this.target;
    // A second call finds target null and throws instead of nulling fields that may belong to a
    // new binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the guard above catches every later call.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.switchEndDifference = null;
    target.switchCashIn = null;
    target.switchCashOut = null;
    target.switchRefund = null;
    target.switchSoldItem = null;
    target.switchPaymentMethod = null;
    target.printAllPaymentMethod = null;
    target.switchSalesType = null;
    target.switchAdditionalCost = null;

    // Listener removal goes through saveButtonView, as the fragment keeps no reference to the save
    // button.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
