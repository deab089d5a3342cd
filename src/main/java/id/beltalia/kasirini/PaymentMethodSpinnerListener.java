/*
 * Stores the payment method picked in a refund summary spinner on the dialog fragment.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class PaymentMethodSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final TransactionHistoryRefundSummaryDialogFragment fragment;

    public PaymentMethodSpinnerListener(final TransactionHistoryRefundSummaryDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position i indexes paymentMethods directly, so the spinner's items must be in the same
     * order as that list.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Remember the selected payment method
        this.fragment.selectedPaymentMethod = (id.beltalia.kasirini.model.PaymentMethod) this.fragment.paymentMethods.get(i);
    }

    /**
     * Leaves any earlier selection unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

}
