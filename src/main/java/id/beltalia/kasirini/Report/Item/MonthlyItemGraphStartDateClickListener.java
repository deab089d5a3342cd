/*
 * Whenever the DebouncingClickListener base hands a click to doClick, this listener calls
 * setStartDate() on its fixed monthly item graph fragment, without reading the view.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemGraphStartDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemGraphFragment fragment;

  public MonthlyItemGraphStartDateClickListener(ReportMonthlyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setStartDate();
  }
}
