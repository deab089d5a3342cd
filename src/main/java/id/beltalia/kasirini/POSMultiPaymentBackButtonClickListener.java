/*
 * Sends a click on the back button of POSMultiPaymentFragment to its backButton(); the fragment is
 * given at construction and kept in a final field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class POSMultiPaymentBackButtonClickListener extends DebouncingClickListener {
    public final POSMultiPaymentFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.backButton();
    }

    public POSMultiPaymentBackButtonClickListener(POSMultiPaymentFragment paramPaymentFragment) {
        this.fragment = paramPaymentFragment;
    }
}
