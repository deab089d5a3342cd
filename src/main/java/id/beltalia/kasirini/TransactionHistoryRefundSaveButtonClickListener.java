/*
 * A click received calls the dialog fragment's save handler, and the clicked View is ignored; the
 * fragment reference is final, so one listener instance serves exactly one dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/** Proxy to {@link TransactionHistoryRefundDialogFragment#saveButton}. */
public final class TransactionHistoryRefundSaveButtonClickListener extends DebouncingClickListener {
    public final TransactionHistoryRefundDialogFragment fragment;

    public TransactionHistoryRefundSaveButtonClickListener(TransactionHistoryRefundDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.saveButton();
    }
}
