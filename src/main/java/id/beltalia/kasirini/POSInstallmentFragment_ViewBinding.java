/*
 * Looks up the installment dialog's views by id, stores five of them in its fields and wires click
 * listeners on four views to its methods. The constructor runs during ButterKnife.bind. unbind
 * undoes all of this once by clearing the fields and listeners, and a second call throws.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class POSInstallmentFragment_ViewBinding implements Unbinder {
  public POSInstallmentFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener.
   */
  public View viewPayButton;

  public View viewBackButton;

  public View viewCustomer;

  public View viewDate;

  public POSInstallmentFragment_ViewBinding(final POSInstallmentFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view looked up below.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    target.tenorTypeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_tenor_type, "field 'tenorTypeSpinner'"), R.id.spinner_tenor_type, "field 'tenorTypeSpinner'", Spinner.class);
    target.tvTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.total_payment, "field 'tvTotalPayment'"), R.id.total_payment, "field 'tvTotalPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'confirmPayment'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", MaterialButton.class);
    viewPayButton = view;
    view.setOnClickListener(new ConfirmPaymentClickListener(target));
    target.cbUseDP = Utils.castView(Utils.findRequiredView(source, R.id.cb_use_down_payment, "field 'cbUseDP'"), R.id.cb_use_down_payment, "field 'cbUseDP'", MaterialCheckBox.class);
    // Kept as a plain View, so no cast is needed.
    target.dpContainer = Utils.findRequiredView(source, R.id.down_payment_container, "field 'dpContainer'");
    // The back, customer and date views get only a click listener, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    viewBackButton = view;
    view.setOnClickListener(new BackButtonClickListener(target));
    view = Utils.findRequiredView(source, R.id.et_customer, "method 'chooseCustomer'");
    viewCustomer = view;
    view.setOnClickListener(new POSInstallmentChooseCustomerClickListener(target));
    view = Utils.findRequiredView(source, R.id.date, "method 'chooseDueDate'");
    viewDate = view;
    view.setOnClickListener(new ChooseDueDateClickListener(target));
  }

  @Override
  public void unbind() {
    POSInstallmentFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call fail at the check above.
    this.target = null;

    target.tenorTypeSpinner = null;
    target.tvTotalPayment = null;
    target.payButton = null;
    target.cbUseDP = null;
    target.dpContainer = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are gone.
    viewPayButton.setOnClickListener(null);
    viewPayButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
