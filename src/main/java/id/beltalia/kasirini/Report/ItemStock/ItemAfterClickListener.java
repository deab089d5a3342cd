/*
 * Click handler attached to the item_after view by the view binding; each doClick call forwards to
 * the fragment's setItemAfter, which moves itemIndex on and reloads items.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemAfterClickListener extends DebouncingClickListener {

  public final ReportDailyItemStockGraphFragment fragment;

  public ItemAfterClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItemAfter();
  }
}
