/*
 * Package-private relay for the daily sales-type graph that sends each click to setDateAfter on
 * the fragment it was built with.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the next-day button to the fragment's setDateAfter.
 */
final class DailySalesTypeGraphDateAfterClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphDateAfterClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so any view bound to this listener acts the same.
        this.fragment.setDateAfter();
    }
}
