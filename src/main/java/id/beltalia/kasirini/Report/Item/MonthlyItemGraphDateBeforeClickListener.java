/*
 * Calls setDateBefore on the monthly item graph fragment each time doClick runs; a null fragment
 * would throw only at click time.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemGraphDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemGraphFragment fragment;

  public MonthlyItemGraphDateBeforeClickListener(ReportMonthlyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
