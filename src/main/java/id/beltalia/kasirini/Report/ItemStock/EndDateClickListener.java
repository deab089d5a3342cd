/*
 * Click listener whose doClick forwards to the report fragment's setEndDate, which opens a picker
 * at the current end date; the view binding attaches it to date_end.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndDateClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public EndDateClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setEndDate();
    }
}
