/*
 * Click listener for the history list's filter button. doClick forwards each click it receives to
 * the list fragment's openFilterDialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class FilterButtonListener extends DebouncingClickListener {
    public final TransactionHistoryListFragment fragment;

    public FilterButtonListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.openFilterDialog();
    }
}
