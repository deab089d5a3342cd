/*
 * Turns clicks arriving at doClick into setDate() calls on the stored yearly item stock graph
 * fragment; the view argument is ignored and the base class filters clicks.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphDateClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphDateClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
