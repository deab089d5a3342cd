package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the next-item button to the fragment's setItemAfter.
 */
final class DailySalesTypeGraphItemAfterClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphItemAfterClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setItemAfter();
    }
}
