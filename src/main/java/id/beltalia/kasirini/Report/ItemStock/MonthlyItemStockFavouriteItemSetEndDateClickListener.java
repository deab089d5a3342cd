/*
 * Delegates each doClick to setEndDate() on target, the monthly item stock favourite item fragment
 * set once in the constructor; which clicks get through is decided by the base class.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemSetEndDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemSetEndDateClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setEndDate();
  }
}
