/*
 * Maps clicks reaching doClick onto setDate() of target, the monthly item stock favourite item
 * fragment supplied to the constructor, without reading anything from the clicked view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemStockFavouriteItemSetDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public MonthlyItemStockFavouriteItemSetDateClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setDate();
  }
}
