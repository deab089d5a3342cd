/*
 * Binds a PaymentMethodFormFragment to its inflated view and releases it again. The constructor
 * fills each of the fragment's twelve bound view fields, casting all but the two container views
 * to their widget types, and makes a tap on save_button call savePaymentMethod(). unbind() nulls
 * the same twelve fields and detaches the click listener. Because it clears target first, a second
 * call throws, which is why onDestroyView() drops its reference after one call.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButtonToggleGroup;

public class PaymentMethodFormFragment_ViewBinding implements Unbinder {
  public PaymentMethodFormFragment target;

  /**
   * Held only so unbind() can remove the listener set on it.
   */
  public View saveButton;

  public PaymentMethodFormFragment_ViewBinding(PaymentMethodFormFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etNameReceipt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name_receipt, "field 'etNameReceipt'"), R.id.et_name_receipt, "field 'etNameReceipt'", EditText.class);
    target.etAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", EditText.class);
    target.useCashDrawer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.use_cash_drawer, "field 'useCashDrawer'"), R.id.use_cash_drawer, "field 'useCashDrawer'", CheckBox.class);
    target.addCost = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.add_cost, "field 'addCost'"), R.id.add_cost, "field 'addCost'", CheckBox.class);
    // Both container views are stored as plain View, so they skip the castView step.
    target.addCostContainer = ViewFinder.findRequiredView(source, R.id.add_cost_container, "field 'addCostContainer'");
    target.maxContainer = ViewFinder.findRequiredView(source, R.id.max_container, "field 'maxContainer'");
    target.etMax = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_max, "field 'etMax'"), R.id.et_max, "field 'etMax'", EditText.class);
    target.toggleType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toggle_type, "field 'toggleType'"), R.id.toggle_type, "field 'toggleType'", MaterialButtonToggleGroup.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'", TextView.class);
    // The save button is not stored on the fragment; its click runs savePaymentMethod(), which
    // validates the form and then saves it.
    View view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'savePaymentMethod'");
    saveButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.savePaymentMethod();
      }
    });
  }

  @Override
  public final void unbind() {
    PaymentMethodFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.etName = null;
    target.etNameReceipt = null;
    target.etAmount = null;
    target.useCashDrawer = null;
    target.addCost = null;
    target.addCostContainer = null;
    target.maxContainer = null;
    target.etMax = null;
    target.toggleType = null;
    target.tvTitle = null;

    // Detaching the listener stops a late click from calling savePaymentMethod() on a fragment
    // whose view fields are already null.
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
