/*
 * Keeps the cash-flow dialog's payment method in step with the spinner selection by position.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class PaymentMethodSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ShiftCashFlowDialogFragment fragment;

    public PaymentMethodSelectionListener(ShiftCashFlowDialogFragment shiftCashFlowDialogFragment) {
        this.fragment = shiftCashFlowDialogFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ShiftCashFlowDialogFragment shiftCashFlowDialogFragment = this.fragment;
        // Position i indexes the fragment's items list directly, so the spinner adapter must list
        // entries in the same order and count.
        shiftCashFlowDialogFragment.paymentMethod = shiftCashFlowDialogFragment.items.get(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
