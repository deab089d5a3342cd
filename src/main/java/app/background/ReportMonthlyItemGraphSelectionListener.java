/*
 * Spinner listener for the monthly item graph fragment: each item selection reruns refresh(),
 * whatever position was picked. Clearing the selection changes nothing.
 */
package app.background;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Item.ReportMonthlyItemGraphFragment;

public final class ReportMonthlyItemGraphSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ReportMonthlyItemGraphFragment fragment;

    public ReportMonthlyItemGraphSelectionListener(ReportMonthlyItemGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
