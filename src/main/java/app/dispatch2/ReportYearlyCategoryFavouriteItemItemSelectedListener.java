/*
 * Calls refresh() on the yearly category favourite-item fragment whenever the attached adapter
 * view selects an item. The selected position and id are not used, and clearing the selection
 * triggers nothing.
 */
package app.dispatch2;

import android.view.View;
import android.widget.AdapterView;

import id.beltalia.kasirini.Report.Category.ReportYearlyCategoryFavouriteItemFragment;

public final class ReportYearlyCategoryFavouriteItemItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemItemSelectedListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Refreshes on every selection callback, including the one an adapter view may send when
        // it is first laid out.
        fragment.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
