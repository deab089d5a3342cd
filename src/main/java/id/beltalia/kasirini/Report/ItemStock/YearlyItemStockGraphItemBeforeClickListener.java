/*
 * Routes clicks passed to doClick by the DebouncingClickListener base to setItemBefore() on the
 * yearly item stock graph fragment supplied at construction, ignoring the view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphItemBeforeClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphItemBeforeClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemBefore();
  }
}
