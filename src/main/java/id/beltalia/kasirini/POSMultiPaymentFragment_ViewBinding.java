/*
 * Binds the payment dialog's views into POSMultiPaymentFragment's fields and wires the pay and
 * back buttons to their click listeners; unbind clears everything again. Each lookup uses
 * findRequiredView, so the layout must contain every listed id.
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

public class POSMultiPaymentFragment_ViewBinding implements Unbinder {
    public View payButtonView;
    public POSMultiPaymentFragment target;
    public View backButtonView;

    /**
     * Assigns every view field and keeps the two clickable views so that unbind can later detach
     * their listeners.
     */
    public POSMultiPaymentFragment_ViewBinding(POSMultiPaymentFragment target, View source) {
        this.target = target;

        target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'etAmount'"),
                R.id.amount, "field 'etAmount'", EditText.class);
        target.etAmountPaid = Utils.castView(Utils.findRequiredView(source, R.id.amount_paid, "field 'etAmountPaid'"),
                R.id.amount_paid, "field 'etAmountPaid'", EditText.class);
        target.paymentMethodSpinner = Utils.castView(Utils.findRequiredView(source, R.id.payment_method_spinner, "field 'paymentMethodSpinner'"),
                R.id.payment_method_spinner, "field 'paymentMethodSpinner'", Spinner.class);
        target.glMoney = Utils.castView(Utils.findRequiredView(source, R.id.money_group, "field 'glMoney'"),
                R.id.money_group, "field 'glMoney'", GridLayout.class);
        target.tvTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.total_payment, "field 'tvTotalPayment'"),
                R.id.total_payment, "field 'tvTotalPayment'", TextView.class);
        target.tvGrandTotalPayment = Utils.castView(Utils.findRequiredView(source, R.id.grand_total_payment, "field 'tvGrandTotalPayment'"),
                R.id.grand_total_payment, "field 'tvGrandTotalPayment'", TextView.class);
        target.grandTotalContainer = Utils.findRequiredView(source, R.id.grand_total_container, "field 'grandTotalContainer'");

        // One lookup serves as both the payButton field and the click target that leads to
        // confirmPayment.
        View view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'confirmPayment'");
        target.payButton = Utils.castView(view,
                R.id.pay_button, "field 'payButton'", MaterialButton.class);
        payButtonView = view;
        view.setOnClickListener(new POSMultiPaymentConfirmPaymentClickListener(target));

        // The back button has no field of its own; it is kept only so its listener can be attached
        // here and detached later.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
        backButtonView = view;
        view.setOnClickListener(new POSMultiPaymentBackButtonClickListener(target));
    }

    @Override
    public void unbind() {
        POSMultiPaymentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etAmount = null;
        target.etAmountPaid = null;
        target.paymentMethodSpinner = null;
        target.glMoney = null;
        target.tvTotalPayment = null;
        target.tvGrandTotalPayment = null;
        target.grandTotalContainer = null;
        target.payButton = null;

        payButtonView.setOnClickListener(null);
        payButtonView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
