/*
 * Click handler attached to the item view by the view binding; each doClick call forwards to the
 * fragment's setItem, which opens the item chooser dialog.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemClickListener extends DebouncingClickListener {

  public final ReportDailyItemStockGraphFragment fragment;

  public ItemClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItem();
  }
}
