/*
 * Calls showTimeContainer() on the held yearly item stock graph fragment whenever doClick runs,
 * ignoring the view; which clicks get through is up to the DebouncingClickListener base.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphShowTimeClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphShowTimeClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showTimeContainer();
  }
}
