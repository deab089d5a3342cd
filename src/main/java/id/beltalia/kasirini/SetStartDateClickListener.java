/*
 * Click handler for the range start field. Butter Knife's DebouncingOnClickListener filters rapid
 * repeat clicks, then doClick forwards to the filter dialog's setStartDate, which opens the start
 * date picker.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetStartDateClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(final View view) {
        fragment.setStartDate();
    }

    public final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment;

    public SetStartDateClickListener(final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
