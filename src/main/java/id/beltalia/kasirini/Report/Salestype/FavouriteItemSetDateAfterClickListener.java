/*
 * Forwards each click passed to onDebouncedClick by the DebouncingClickListener base class to the
 * held fragment's setDateAfter, which moves the month forward and reloads.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final public class FavouriteItemSetDateAfterClickListener extends DebouncingClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemSetDateAfterClickListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.setDateAfter();
    }
}
