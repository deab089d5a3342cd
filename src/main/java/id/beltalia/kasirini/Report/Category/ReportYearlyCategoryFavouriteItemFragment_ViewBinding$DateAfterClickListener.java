/*
 * Routes each click on the view it is attached to into the fragment's setDateAfter handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener extends DebouncingClickListener {

    /**
     * Set once in the constructor, so every click this listener receives acts on that same
     * fragment instance.
     */
    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$DateAfterClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateAfter();
    }
}
