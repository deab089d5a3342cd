package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the end time field to the chooseEndTime handler.
 */
public final class EndTimeClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public EndTimeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.chooseEndTime();
  }
}
