/*
 * Click listener for ReportDailySalesTypeGraphFragment: each click it receives calls the
 * fragment's setDate and ignores the clicked View, and the fragment is fixed once constructed.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class DailySalesTypeGraphDateClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphDateClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setDate();
    }
}
