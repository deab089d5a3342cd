/*
 * Forwards clicks from the bound view to the fragment's setDateBefore handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener extends DebouncingClickListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateBeforeClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The clicked view is not used; the fragment alone decides what stepping the date back means.
     */
    @Override
    public final void doClick(View view) {
        fragment.setDateBefore();
    }
}
