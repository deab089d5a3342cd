/*
 * Click listener whose doClick forwards to the report fragment's openSortDialog, which shows the
 * sort dialog; the view binding attaches it to sort_button.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortClickListener extends DebouncingClickListener {
    public final ReportDailyBestSellerItemStockFragment fragment;

    public SortClickListener(ReportDailyBestSellerItemStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.openSortDialog();
    }
}
