package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setDateAfter on the fragment it was built with.
 */
public final class DateAfterClickListener extends b_2 {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public DateAfterClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateAfter();
  }
}
