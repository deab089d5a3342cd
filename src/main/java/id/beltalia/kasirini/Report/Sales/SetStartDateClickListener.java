/*
 * Click listener for the daily report's start-date field; doClick, reached through
 * DebouncingClickListener, calls fragment.setStartDate, which opens a picker at startDate.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetStartDateClickListener extends DebouncingClickListener {
  public final ReportDailySalesGraphFragment fragment;

  public SetStartDateClickListener(ReportDailySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setStartDate();
  }
}
