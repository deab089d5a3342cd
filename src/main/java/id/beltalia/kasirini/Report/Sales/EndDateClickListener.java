package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the end date field to the fragment's setEndDate handler.
 */
public final class EndDateClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public EndDateClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setEndDate();
  }
}
