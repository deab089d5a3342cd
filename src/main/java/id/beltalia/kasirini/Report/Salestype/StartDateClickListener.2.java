package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the start date field to the fragment's setStartDate.
 */
final class StartDateClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    StartDateClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setStartDate();
    }
}
