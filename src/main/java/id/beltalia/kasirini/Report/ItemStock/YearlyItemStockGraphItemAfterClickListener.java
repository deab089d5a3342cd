/*
 * Calls setItemAfter() on the yearly item stock graph fragment this listener holds each time
 * doClick runs; the clicked view is never read and the base class decides which clicks arrive.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphItemAfterClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphItemAfterClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
