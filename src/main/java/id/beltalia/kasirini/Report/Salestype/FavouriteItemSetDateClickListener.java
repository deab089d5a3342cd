/*
 * Forwards each click passed to onDebouncedClick by the DebouncingClickListener base class to the
 * held fragment's setDate, which opens the month-year picker.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final public class FavouriteItemSetDateClickListener extends DebouncingClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemSetDateClickListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.setDate();
    }
}
