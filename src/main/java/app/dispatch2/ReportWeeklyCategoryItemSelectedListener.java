/*
 * Calls refresh() on the weekly category graph fragment whenever the attached adapter view selects
 * an item. The position, id and view arguments are ignored, and clearing the selection does
 * nothing.
 */
package app.dispatch2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Category.ReportWeeklyCategoryGraphFragment;

public final class ReportWeeklyCategoryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ReportWeeklyCategoryGraphFragment fragment;

    public ReportWeeklyCategoryItemSelectedListener(ReportWeeklyCategoryGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selecting the same position again usually does not trigger a new selection callback, so
        // no refresh happens in that case.
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
