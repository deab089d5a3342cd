/*
 * Runs saveButton on the held TransactionHistoryFilterDialogFragment through Butterknife's
 * DebouncingOnClickListener, whose shared flag drops further clicks until its posted re-enable
 * runs, so a quick double click saves once.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TransactionHistoryFilterSaveButtonClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(final View view) {
        fragment.saveButton();
    }

    public final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment;

    public TransactionHistoryFilterSaveButtonClickListener(final id.beltalia.kasirini.TransactionHistoryFilterDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
