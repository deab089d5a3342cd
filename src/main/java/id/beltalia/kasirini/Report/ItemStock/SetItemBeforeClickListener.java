/*
 * Click listener for the item_before view; its doClick override calls the fragment's
 * setItemBefore, which steps itemIndex back to no lower than -1.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetItemBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemStockFavouriteItemFragment target;

  public SetItemBeforeClickListener(ReportMonthlyItemStockFavouriteItemFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.setItemBefore();
  }
}
