/*
 * Click listener for the daily report's end-date field; doClick, reached through
 * DebouncingClickListener, calls fragment.setEndDate, which opens a picker at endDate.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetEndDateClickListener extends DebouncingClickListener {
  public final ReportDailySalesGraphFragment fragment;

  public SetEndDateClickListener(ReportDailySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
