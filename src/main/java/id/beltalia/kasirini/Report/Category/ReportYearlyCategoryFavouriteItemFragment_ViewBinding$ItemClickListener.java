/*
 * Forwards clicks on the bound item field to the fragment's setItem handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener extends DebouncingClickListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Reached through the DebouncingClickListener base class, and the clicked view plays no part
     * in the call.
     */
    @Override
    public final void doClick(View view) {
        fragment.setItem();
    }
}
