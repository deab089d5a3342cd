/*
 * Sends each click on the bound view to the fragment's setItemBefore handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener extends DebouncingClickListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemBeforeClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The view argument is ignored; the fragment decides whether the item position can move back.
     */
    @Override
    public final void doClick(View view) {
        fragment.setItemBefore();
    }
}
