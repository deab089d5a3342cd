/*
 * Reloads the monthly sales-type graph whenever its spinner selection changes. The picked position
 * and id are ignored, so every new pick leads to the same refresh call.
 */
package app.report.listeners;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Salestype.ReportMonthlySalesTypeGraphFragment;

public final class MonthlySalesTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ReportMonthlySalesTypeGraphFragment fragment;

    public MonthlySalesTypeSpinnerListener(ReportMonthlySalesTypeGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Runs for any position, including a re-delivered current selection.
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) { }
}
