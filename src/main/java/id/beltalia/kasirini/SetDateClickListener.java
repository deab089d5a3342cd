/*
 * Click handler for the single-date field. Butter Knife's DebouncingOnClickListener filters rapid
 * repeat clicks, then doClick forwards to the filter dialog's setDate, which opens a date picker.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(final View view) {
        fragment.setDate();
    }

    public final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment;

    public SetDateClickListener(final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
