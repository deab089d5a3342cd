/*
 * Forwards a debounced click on the end date field to setEndDate, which opens a date picker seeded
 * with the current end date.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EndDateClickListener extends DebouncingOnClickListener {
  public final ReportWeeklySalesGraphFragment fragment;

  public EndDateClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
