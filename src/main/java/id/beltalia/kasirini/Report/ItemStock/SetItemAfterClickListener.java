/*
 * Click listener for the item_after view; its doClick override calls the fragment's setItemAfter,
 * which advances itemIndex and reloads items.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetItemAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public SetItemAfterClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setItemAfter();
  }
}
