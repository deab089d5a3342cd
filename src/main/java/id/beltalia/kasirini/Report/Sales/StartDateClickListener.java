package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the start date field to the fragment's setStartDate handler.
 */
public final class StartDateClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public StartDateClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setStartDate();
  }
}
