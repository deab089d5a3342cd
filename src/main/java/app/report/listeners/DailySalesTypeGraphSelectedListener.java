/*
 * Forwards spinner selections to the daily sales-type graph fragment, which rebuilds its report
 * through refresh; clearing the selection does nothing.
 */
package app.report.listeners;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Salestype.ReportDailySalesTypeGraphFragment;

public final class DailySalesTypeGraphSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailySalesTypeGraphFragment fragment;

    public DailySalesTypeGraphSelectedListener(ReportDailySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are unused, so every selection change leads to the same refresh call.
        fragment.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
