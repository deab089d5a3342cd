/*
 * Links a click on the bound sort button to the fragment's openSortDialog handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$SortClickListener extends DebouncingClickListener {

    /**
     * The only state here; it stays set for as long as the listener stays attached to its view.
     */
    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$SortClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.openSortDialog();
    }
}
