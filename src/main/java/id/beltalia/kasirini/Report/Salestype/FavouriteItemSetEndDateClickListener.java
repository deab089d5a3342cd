/*
 * Forwards each click passed to onDebouncedClick by the DebouncingClickListener base class to the
 * held fragment's setEndDate, which opens a picker seeded from endDate.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

final public class FavouriteItemSetEndDateClickListener extends DebouncingClickListener {
    public final ReportMonthlySalesTypeFavouriteItemFragment fragment;

    public FavouriteItemSetEndDateClickListener(ReportMonthlySalesTypeFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.setEndDate();
    }
}
