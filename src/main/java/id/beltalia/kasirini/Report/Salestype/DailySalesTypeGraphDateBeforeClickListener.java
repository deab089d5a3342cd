/*
 * Package-private listener that calls setDateBefore() on its private daily sales type graph
 * fragment whenever doClick runs, so only code in this package can create one; the view is
 * ignored.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final class DailySalesTypeGraphDateBeforeClickListener extends DebouncingClickListener {
    private final ReportDailySalesTypeGraphFragment fragment;

    DailySalesTypeGraphDateBeforeClickListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.setDateBefore();
    }
}
