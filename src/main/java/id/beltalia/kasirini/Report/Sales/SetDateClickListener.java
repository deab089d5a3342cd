/*
 * Click listener for the daily report's date field; doClick, reached through
 * DebouncingClickListener, calls fragment.setDate, which opens a date picker at date.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateClickListener extends DebouncingClickListener {
  public final ReportDailySalesGraphFragment fragment;

  public SetDateClickListener(ReportDailySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
