/*
 * Refreshes the monthly category graph fragment each time its spinner or list reports a new
 * selection. The selected position and id are not read; the fragment is expected to read the
 * current selection itself.
 */
package app.dispatch2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Category.ReportMonthlyCategoryGraphFragment;

public final class ReportMonthlyCategoryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ReportMonthlyCategoryGraphFragment fragment;

    public ReportMonthlyCategoryItemSelectedListener(ReportMonthlyCategoryGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.refresh();
    }

    /**
     * When the selection is cleared, nothing happens, so the last refreshed data stays on screen.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
