/*
 * Turns clicks on the bound view into calls to the fragment's setItemAfter handler.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener extends DebouncingClickListener {

    public final ReportYearlyCategoryFavouriteItemFragment fragment;

    public ReportYearlyCategoryFavouriteItemFragment_ViewBinding$ItemAfterClickListener(ReportYearlyCategoryFavouriteItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Takes no state of its own; every click goes straight to the fragment, which holds the item
     * position.
     */
    @Override
    public final void doClick(View view) {
        fragment.setItemAfter();
    }
}
