/*
 * Click listener for the refund button on the transaction history form. doClick forwards each
 * click it receives to the form fragment's refundButton method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RefundButtonListener extends DebouncingClickListener {
    public final TransactionHistoryFormFragment fragment;

    public RefundButtonListener(TransactionHistoryFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.refundButton();
    }
}
