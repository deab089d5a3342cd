/*
 * Same shape for the end date: a click received calls setEndDate on the
 * ReportDailySalesTypeGraphFragment passed in, and the clicked View itself is never read.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class DailySalesTypeGraphEndDateClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphEndDateClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setEndDate();
    }
}
