package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click to setItem on the fragment it was built with.
 */
public final class ItemClickListener extends b_2 {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public ItemClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setItem();
  }
}
