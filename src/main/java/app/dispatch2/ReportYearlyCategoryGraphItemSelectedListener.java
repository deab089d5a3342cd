/*
 * Calls refresh() on the yearly category graph fragment whenever the attached adapter view selects
 * an item. The arguments are ignored, and clearing the selection does nothing.
 */
package app.dispatch2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryGraphFragment;

public final class ReportYearlyCategoryGraphItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ReportYearlyCategoryGraphFragment fragment;

    public ReportYearlyCategoryGraphItemSelectedListener(ReportYearlyCategoryGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The same fragment's refresh() is also called after a date is picked, so both inputs lead
        // to one reload path.
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
