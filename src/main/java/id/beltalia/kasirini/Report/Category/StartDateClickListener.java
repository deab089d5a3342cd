package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setStartDate on the fragment it holds.
 */
public final class StartDateClickListener extends b_2 {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public StartDateClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setStartDate();
  }
}
