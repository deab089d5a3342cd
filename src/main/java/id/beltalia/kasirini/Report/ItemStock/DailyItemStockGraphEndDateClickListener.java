/*
 * Hands end-date clicks to the daily item stock graph fragment; the app.flags base class decides
 * when doClick runs.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Routes end date clicks to setEndDate through DebouncingClickListener's doClick.
 */
public final class DailyItemStockGraphEndDateClickListener extends DebouncingClickListener {

  /**
   * Final, so each listener stays tied to one fragment.
   */
  public final ReportDailyItemStockGraphFragment fragment;

  public DailyItemStockGraphEndDateClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
