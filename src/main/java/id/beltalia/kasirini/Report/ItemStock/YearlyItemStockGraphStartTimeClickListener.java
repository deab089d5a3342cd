/*
 * Connects clicks on one view to the fragment's start-time chooser, keeping only the fragment
 * reference given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to start_time. Opens a 24-hour time picker at 00:00.
 */
public final class YearlyItemStockGraphStartTimeClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphStartTimeClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is never read, so every click takes the same path.
    fragment.chooseStartTime();
  }
}
