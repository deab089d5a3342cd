package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Routes start date clicks to setStartDate through DebouncingClickListener's doClick.
 */
public final class StartDateClickListener extends DebouncingClickListener {

  public final ReportDailyItemStockGraphFragment fragment;

  public StartDateClickListener(ReportDailyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setStartDate();
  }
}
