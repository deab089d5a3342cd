/*
 * Connects POSPaymentFragment to its inflated layout. The constructor finds each required view by
 * id in source, checks its type and writes it into the fragment's fields. It then hooks the pay,
 * back and multi-payment views to listeners that call the fragment's methods. Those three views
 * are kept here so unbind can detach their listeners after it clears the fragment's fields, and
 * unbind may run only once per binding.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class POSPaymentFragment_ViewBinding implements Unbinder {
  public POSPaymentFragment target;

  public View payButtonView;

  public View backButtonView;

  public View multiPaymentView;

  public POSPaymentFragment_ViewBinding(final POSPaymentFragment target, View source) {
    this.target = target;

    // findRequiredView throws with a message naming the quoted field when the id is absent, and
    // castView does the same when the view has another type, so a layout mismatch surfaces at bind
    // time.
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'etAmount'"), R.id.amount, "field 'etAmount'", EditText.class);
    target.paymentMethodSpinner = Utils.castView(Utils.findRequiredView(source, R.id.payment_method_spinner, "field 'paymentMethodSpinner'"), R.id.payment_method_spinner, "field 'paymentMethodSpinner'", Spinner.class);
    target.glMoney = Utils.castView(Utils.findRequiredView(source, R.id.money_group, "field 'glMoney'"), R.id.money_group, "field 'glMoney'", GridLayout.class);
    target.tvTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.total_payment, "field 'tvTotalPayment'"), R.id.total_payment, "field 'tvTotalPayment'", TextView.class);
    target.tvGrandTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.grand_total_payment, "field 'tvGrandTotalPayment'"), R.id.grand_total_payment, "field 'tvGrandTotalPayment'", TextView.class);
    target.grandTotalContainer = Utils.findRequiredView(source, R.id.grand_total_container, "field 'grandTotalContainer'");
    View view;
    // The pay button is looked up once and serves as both the payButton field and the click source
    // for confirmPayment.
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'confirmPayment'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", MaterialButton.class);
    payButtonView = view;
    view.setOnClickListener(new ConfirmPaymentListener(target));
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
    backButtonView = view;
    view.setOnClickListener(new BackButtonListener(target));
    view = Utils.findRequiredView(source, R.id.multi_payment_method, "method 'multiPayment'");
    multiPaymentView = view;
    view.setOnClickListener(new MultiPaymentListener(target));
  }

  @Override
  public final void unbind() {
    POSPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above instead of
    // running again.
    this.target = null;

    target.etAmount = null;
    target.paymentMethodSpinner = null;
    target.glMoney = null;
    target.tvTotalPayment = null;
    target.tvGrandTotalPayment = null;
    target.grandTotalContainer = null;
    target.payButton = null;

    // Listeners are detached through the stored views, not the fragment's fields, because the back
    // and multi-payment views have no field on the fragment.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    multiPaymentView.setOnClickListener(null);
    multiPaymentView = null;
  }
}
