package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends clicks to the fragment's chooseEndTime(); the base class decides when doClick runs.
 */
public final class ItemSummaryEndTimeClickListener extends DebouncingClickListener {
    public final ReportItemSummaryFragment fragment;

    public ItemSummaryEndTimeClickListener(ReportItemSummaryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.chooseEndTime();
    }
}
