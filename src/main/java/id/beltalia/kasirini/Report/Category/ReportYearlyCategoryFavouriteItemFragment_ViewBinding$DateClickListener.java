/*
 * Connects a click on the bound view to the fragment's setDate handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener extends DebouncingClickListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Called through the DebouncingClickListener base class in place of a plain onClick, and
     * ignores the view argument.
     */
    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
