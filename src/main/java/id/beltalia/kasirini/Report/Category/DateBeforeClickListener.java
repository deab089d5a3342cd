package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setDateBefore on the fragment it holds.
 */
public final class DateBeforeClickListener extends b_2 {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public DateBeforeClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateBefore();
  }
}
