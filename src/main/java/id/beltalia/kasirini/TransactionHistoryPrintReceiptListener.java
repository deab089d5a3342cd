/*
 * Calls printReceipt on the held TransactionHistoryFormFragment whenever doClick runs; the View is
 * ignored, and the public final field keeps the same fragment for the listener's whole life.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TransactionHistoryPrintReceiptListener extends DebouncingClickListener {
    public final TransactionHistoryFormFragment fragment;

    public TransactionHistoryPrintReceiptListener(TransactionHistoryFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.printReceipt();
    }
}
