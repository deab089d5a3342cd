/*
 * Forwards each click passed to onDebouncedClick by the DebouncingClickListener base class to the
 * held fragment's setDateBefore, which moves the month back and reloads.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final public class FavouriteItemSetDateBeforeClickListener extends DebouncingClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemSetDateBeforeClickListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.setDateBefore();
    }
}
