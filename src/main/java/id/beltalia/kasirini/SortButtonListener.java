/*
 * Click listener for the sort button. doClick forwards each click to openSortDialog, which shows
 * the sort dialog unless one tagged dialog is already open.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortButtonListener extends DebouncingClickListener {
    public final TransactionHistoryListFragment fragment;

    public SortButtonListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.openSortDialog();
    }
}
