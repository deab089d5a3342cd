/*
 * Spinner listener for the daily item graph fragment: each selection, at any position, reloads the
 * graph through refresh().
 */
package app.background;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;

public final class ReportDailyItemGraphSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReportDailyItemGraphFragment fragment;

    public ReportDailyItemGraphSelectionListener(ReportDailyItemGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.refresh();
    }

    /**
     * Losing the selection triggers no reload.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
