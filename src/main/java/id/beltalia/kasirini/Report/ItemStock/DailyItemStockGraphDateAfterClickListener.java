/*
 * Hands next-day clicks to the daily item stock graph fragment; the app.flags base class decides
 * when doClick runs.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Routes next-day clicks to setDateAfter through DebouncingClickListener's doClick.
 */
public final class DailyItemStockGraphDateAfterClickListener extends DebouncingClickListener {

  /**
   * Final, so each listener stays tied to one fragment.
   */
  public final ReportDailyItemStockGraphFragment fragment;

  public DailyItemStockGraphDateAfterClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
