/*
 * Delegates doClick to setEndDate() on the yearly item stock graph fragment fixed at construction,
 * taking nothing from the view and leaving click filtering to DebouncingClickListener.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphEndDateClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphEndDateClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
