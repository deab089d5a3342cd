package id.beltalia.kasirini.Report.Sales;

import android.view.View;

import app.flags.b_2;

/**
 * Routes a click on the show time button to showTimeContainer, toggling.
 */
public final class ShowTimeClickListener extends b_2 {
  public final ReportWeeklySalesGraphFragment fragment;

  public ShowTimeClickListener(ReportWeeklySalesGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.showTimeContainer();
  }
}
