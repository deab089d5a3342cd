/*
 * Each time doClick runs it calls setDateBefore() on target, the monthly item stock favourite item
 * fragment given at construction; the view argument plays no part in it.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemSetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemSetDateBeforeClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setDateBefore();
  }
}
