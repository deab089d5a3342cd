/*
 * Click listener that forwards each debounced tap, delivered through DebouncingClickListener's
 * onDebouncedClick callback, to ShiftCashFlowDialogFragment.saveCashFlow.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DialogSaveClickListener extends DebouncingClickListener {
    public final ShiftCashFlowDialogFragment fragment;

    public DialogSaveClickListener(ShiftCashFlowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        fragment.saveCashFlow();
    }
}
