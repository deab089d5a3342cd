/*
 * Connects clicks on one view to the fragment's end-time chooser, keeping only the fragment
 * reference given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to end_time. Opens a 24-hour time picker at 23:59.
 */
public final class YearlyItemStockGraphEndTimeClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphEndTimeClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is never read, so every click takes the same path.
    fragment.chooseEndTime();
  }
}
