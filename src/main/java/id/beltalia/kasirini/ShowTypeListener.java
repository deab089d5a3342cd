/*
 * Click listener for the show-type label. doClick forwards each click to changeShowType, which
 * flips the device scope, updates the label and reloads the list.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTypeListener extends DebouncingClickListener {
    public final TransactionHistoryListFragment fragment;

    public ShowTypeListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.flags.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.changeShowType();
    }
}
