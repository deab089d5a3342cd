/*
 * Forwards a debounced click on the end time field to chooseEndTime, which opens a 24-hour time
 * picker starting at 23:59.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EndTimeClickListener extends DebouncingOnClickListener {
  public final ReportWeeklySalesGraphFragment fragment;

  public EndTimeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseEndTime();
  }
}
