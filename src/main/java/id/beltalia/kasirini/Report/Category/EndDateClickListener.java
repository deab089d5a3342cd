package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setEndDate on the fragment it holds.
 */
public final class EndDateClickListener extends b_2 {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public EndDateClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setEndDate();
  }
}
