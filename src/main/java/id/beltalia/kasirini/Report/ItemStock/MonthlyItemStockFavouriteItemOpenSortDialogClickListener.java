/*
 * Calls openSortDialog() on target, the monthly item stock favourite item fragment, whenever
 * doClick runs, leaving click filtering to DebouncingClickListener and ignoring the clicked view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemOpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemOpenSortDialogClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.openSortDialog();
  }
}
