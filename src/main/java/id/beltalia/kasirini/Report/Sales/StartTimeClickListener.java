package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the start time field to the chooseStartTime handler.
 */
public final class StartTimeClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public StartTimeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.chooseStartTime();
  }
}
