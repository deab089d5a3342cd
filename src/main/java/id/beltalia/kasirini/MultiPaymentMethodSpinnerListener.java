/*
 * Stores the payment method at the chosen spinner position as the POSMultiPaymentFragment's
 * selectedPaymentMethod, then calls updateMoneyButtons so that call sees the new choice.
 * paymentMethods must be ordered exactly like the spinner's entries.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.AdapterView;

public final class MultiPaymentMethodSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final POSMultiPaymentFragment fragment;

    public MultiPaymentMethodSpinnerListener(POSMultiPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        POSMultiPaymentFragment posMultiPaymentFragment = fragment;
        posMultiPaymentFragment.selectedPaymentMethod = posMultiPaymentFragment.paymentMethods.get(position);
        posMultiPaymentFragment.updateMoneyButtons();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
