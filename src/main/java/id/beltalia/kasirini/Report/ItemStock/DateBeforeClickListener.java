/*
 * Click listener whose doClick forwards to the report fragment's setDateBefore, which moves the
 * single day back and reloads; the view binding attaches it to date_before.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateBeforeClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public DateBeforeClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateBefore();
    }
}
