/*
 * Click handler attached to the item_before view by the view binding; each doClick call forwards
 * to the fragment's setItemBefore, which steps itemIndex back and reloads items.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemBeforeClickListener extends DebouncingClickListener {

  public final ReportDailyItemStockGraphFragment fragment;

  public ItemBeforeClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItemBefore();
  }
}
