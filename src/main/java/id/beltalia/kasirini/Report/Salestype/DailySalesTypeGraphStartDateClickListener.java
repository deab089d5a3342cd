/*
 * Start-date counterpart: a click received calls setStartDate on the held
 * ReportDailySalesTypeGraphFragment, and the View argument is unused, so one instance can serve
 * any view.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class DailySalesTypeGraphStartDateClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphStartDateClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setStartDate();
    }
}
