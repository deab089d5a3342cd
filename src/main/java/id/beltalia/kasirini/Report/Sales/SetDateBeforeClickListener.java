/*
 * Click listener for the daily report's previous-day button; doClick, reached through
 * DebouncingClickListener, calls fragment.setDateBefore, which moves one day back and reloads.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportDailySalesGraphFragment fragment;

  public SetDateBeforeClickListener(ReportDailySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
