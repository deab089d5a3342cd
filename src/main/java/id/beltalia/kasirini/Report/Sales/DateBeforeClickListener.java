/*
 * Forwards a click on the previous-week view to setDateBefore, which moves the shown week back by
 * one and reloads; debouncing drops rapid repeat taps.
 */
package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateBeforeClickListener extends DebouncingOnClickListener {
  public final ReportWeeklySalesGraphFragment fragment;

  public DateBeforeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
