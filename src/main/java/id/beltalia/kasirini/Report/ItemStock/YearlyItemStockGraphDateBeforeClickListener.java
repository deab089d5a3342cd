/*
 * Calls setDateBefore() on the yearly item stock graph fragment given to the constructor whenever
 * DebouncingClickListener hands a click to doClick, without reading the clicked view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphDateBeforeClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphDateBeforeClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
