/*
 * Click handler whose doClick ignores the clicked view and calls setItemAfter on the
 * ReportItemSummaryFragment passed to its constructor.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemAfterClickListener extends DebouncingClickListener {
    public final ReportItemSummaryFragment fragment;

    public ItemAfterClickListener(ReportItemSummaryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setItemAfter();
    }
}
