/*
 * Calls setStartDate() on target, the monthly item stock favourite item fragment this listener
 * keeps, for every click DebouncingClickListener forwards to doClick; the view parameter is
 * ignored.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemSetStartDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemSetStartDateClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setStartDate();
  }
}
