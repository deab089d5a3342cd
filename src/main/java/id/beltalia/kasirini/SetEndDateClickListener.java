/*
 * Click handler for the range end field. Butter Knife's DebouncingOnClickListener filters rapid
 * repeat clicks, then doClick forwards to the filter dialog's setEndDate, which opens the end date
 * picker.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetEndDateClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(final View view) {
        fragment.setEndDate();
    }

    public final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment;

    public SetEndDateClickListener(final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
