/*
 * Click listener whose doClick forwards to the report fragment's setStartDate, which opens a
 * picker at the current start date; the view binding attaches it to date_start.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StartDateClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public StartDateClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setStartDate();
    }
}
