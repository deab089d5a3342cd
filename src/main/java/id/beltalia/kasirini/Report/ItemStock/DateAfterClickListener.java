/*
 * Click listener whose doClick forwards to the report fragment's setDateAfter, which moves the
 * single day forward and reloads; the view binding attaches it to date_after.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateAfterClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public DateAfterClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateAfter();
    }
}
