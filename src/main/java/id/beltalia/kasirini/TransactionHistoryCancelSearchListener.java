/*
 * Calls cancelSearch on the held TransactionHistoryListFragment whenever doClick runs; the View is
 * ignored, and the public final field keeps the same fragment for the listener's whole life.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class TransactionHistoryCancelSearchListener extends DebouncingClickListener {
    public final TransactionHistoryListFragment fragment;

    public TransactionHistoryCancelSearchListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.cancelSearch();
    }
}
