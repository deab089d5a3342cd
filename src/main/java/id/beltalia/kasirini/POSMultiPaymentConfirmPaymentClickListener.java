/*
 * Sends a click on the confirm-payment control of POSMultiPaymentFragment to its confirmPayment();
 * the fragment is given at construction and kept in a final field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSMultiPaymentConfirmPaymentClickListener extends DebouncingClickListener {
    public final POSMultiPaymentFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.confirmPayment();
    }

    public POSMultiPaymentConfirmPaymentClickListener(POSMultiPaymentFragment paramPaymentFragment) {
        this.fragment = paramPaymentFragment;
    }
}
