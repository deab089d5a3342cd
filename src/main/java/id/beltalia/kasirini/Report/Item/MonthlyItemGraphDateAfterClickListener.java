/*
 * Sends doClick to setDateAfter on the monthly item graph fragment held since construction; the
 * view argument is not used.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemGraphDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemGraphFragment fragment;

  public MonthlyItemGraphDateAfterClickListener(ReportMonthlyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
