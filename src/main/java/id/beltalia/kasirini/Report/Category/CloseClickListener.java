/*
 * Click listener for the detail dialog's close button that forwards each click it handles to the
 * fragment's close(), which dismisses the dialog.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CloseClickListener extends DebouncingClickListener {
    public final ReportDetailCategoryFragment fragment;

    public CloseClickListener(ReportDetailCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.close();
    }
}
