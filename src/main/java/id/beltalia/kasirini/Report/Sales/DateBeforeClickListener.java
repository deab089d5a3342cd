package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the previous button to setDateBefore, one week back.
 */
public final class DateBeforeClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public DateBeforeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateBefore();
  }
}
