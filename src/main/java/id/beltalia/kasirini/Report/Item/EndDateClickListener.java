/*
 * Click handler whose doClick ignores the clicked view and calls setEndDate on the
 * ReportItemSummaryFragment passed to its constructor.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndDateClickListener extends DebouncingClickListener {
    public final ReportItemSummaryFragment fragment;

    public EndDateClickListener(ReportItemSummaryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setEndDate();
    }
}
