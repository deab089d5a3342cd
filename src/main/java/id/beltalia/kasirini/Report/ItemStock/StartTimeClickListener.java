/*
 * Click listener whose doClick forwards to the report fragment's chooseStartTime, which opens a
 * 24-hour time picker; the view binding attaches it to start_time.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StartTimeClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public StartTimeClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.chooseStartTime();
    }
}
