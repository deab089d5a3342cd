/*
 * Click listener for the daily report's next-day button; doClick, reached through
 * DebouncingClickListener, calls fragment.setDateAfter, which moves one day forward and reloads.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterClickListener extends DebouncingClickListener {
  public final ReportDailySalesGraphFragment fragment;

  public SetDateAfterClickListener(ReportDailySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
