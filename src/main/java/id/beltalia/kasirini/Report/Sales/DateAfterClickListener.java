/*
 * Forwards a click on the next-week view to setDateAfter, which moves the shown week forward by
 * one and reloads; debouncing drops rapid repeat taps.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateAfterClickListener extends DebouncingOnClickListener {
  public final ReportWeeklySalesGraphFragment fragment;

  public DateAfterClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
