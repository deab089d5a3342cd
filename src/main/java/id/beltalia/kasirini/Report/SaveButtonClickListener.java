/*
 * Forwards each click that DebouncingClickListener passes to doClick on to the fragment's
 * saveButton method.
 */
package id.beltalia.kasirini.Report;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveButtonClickListener extends DebouncingClickListener {

    public final ReportCommonSortDialogFragment fragment;

    public SaveButtonClickListener(ReportCommonSortDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.saveButton();
    }
}
