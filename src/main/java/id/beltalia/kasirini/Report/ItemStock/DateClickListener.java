/*
 * Click listener whose doClick forwards to the report fragment's setDate, which opens the
 * single-date picker; the view binding attaches it to the date field.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public DateClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
