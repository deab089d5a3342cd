/*
 * Hands start-date clicks to the daily item stock graph fragment; the app.flags base class decides
 * when doClick runs.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Routes start date clicks to setStartDate through DebouncingClickListener's doClick.
 */
public final class DailyItemStockGraphStartDateClickListener extends DebouncingClickListener {

  public final ReportDailyItemStockGraphFragment fragment;

  public DailyItemStockGraphStartDateClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // The clicked view is not used; only the fragment call matters.
    fragment.setStartDate();
  }
}
