/*
 * Passes clicks on the bound view to the fragment's setEndDate handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener extends DebouncingClickListener {

    /**
     * Fixed at construction; the binding builds one listener per view, each holding the same
     * fragment.
     */
    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$EndDateClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setEndDate();
    }
}
