/*
 * Passes clicks from the DebouncingClickListener base to setDateAfter() on target, the monthly
 * item stock favourite item fragment fixed in the constructor; nothing is taken from the view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemSetDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemSetDateAfterClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setDateAfter();
  }
}
