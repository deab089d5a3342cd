/*
 * Does the ButterKnife binding for POSDebtFragment. The constructor finds each required view in
 * the inflated layout, fills the fragment's fields and attaches one debouncing click listener per
 * clickable view. unbind reverses this by nulling the fields and removing the listeners, and it
 * may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class POSDebtFragment_ViewBinding implements Unbinder {
  public POSDebtFragment target;

  /**
   * view2 to view5 keep the pay, back, customer and date views so that unbind can remove their
   * listeners.
   */
  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public POSDebtFragment_ViewBinding(final POSDebtFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted description when the id is missing
    // from the layout, so any missing bound view breaks binding.
    target.tvTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.total_payment, "field 'tvTotalPayment'"), R.id.total_payment, "field 'tvTotalPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'confirmPayment'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", MaterialButton.class);
    view2 = view;
    view.setOnClickListener(new ConfirmPaymentClick(target));
    target.cbUseDP = Utils.castView(Utils.findRequiredView(source, R.id.cb_use_down_payment, "field 'cbUseDP'"), R.id.cb_use_down_payment, "field 'cbUseDP'", MaterialCheckBox.class);
    target.dpContainer = Utils.findRequiredView(source, R.id.down_payment_container, "field 'dpContainer'");
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    view3 = view;
    view.setOnClickListener(new BackButtonClick(target));
    view = Utils.findRequiredView(source, R.id.et_customer, "method 'chooseCustomer'");
    view4 = view;
    view.setOnClickListener(new ChooseCustomerClick(target));
    view = Utils.findRequiredView(source, R.id.date, "method 'chooseDueDate'");
    view5 = view;
    view.setOnClickListener(new ChooseDueDateClick(target));
  }

  @Override
  public void unbind() {
    POSDebtFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPayment = null;
    target.payButton = null;
    target.cbUseDP = null;
    target.dpContainer = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
