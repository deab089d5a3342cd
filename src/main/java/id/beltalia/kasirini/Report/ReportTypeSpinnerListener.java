package id.beltalia.kasirini.Report;

import android.view.View;
import android.widget.AdapterView;

/**
 * Type spinner listener of the report screens: picking another type reloads the report, which
 * reads the spinner position itself. Clearing the selection leaves the report as it is.
 */
public final class ReportTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportActivity.RefreshListener report;

    public ReportTypeSpinnerListener(ReportActivity.RefreshListener report) {
        this.report = report;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        report.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
