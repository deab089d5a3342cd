package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the next button to setDateAfter, one week forward.
 */
public final class DateAfterClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public DateAfterClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateAfter();
  }
}
