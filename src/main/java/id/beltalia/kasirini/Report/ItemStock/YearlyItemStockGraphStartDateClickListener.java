/*
 * Forwards clicks from the DebouncingClickListener base to setStartDate() on the yearly item stock
 * graph fragment given to the constructor, without using anything from the clicked view.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphStartDateClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphStartDateClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setStartDate();
  }
}
