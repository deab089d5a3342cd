/*
 * Click listener whose doClick forwards to the report fragment's showTimeContainer, which toggles
 * the time-range row; the view binding attaches it to show_time.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTimeClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public ShowTimeClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.showTimeContainer();
    }
}
