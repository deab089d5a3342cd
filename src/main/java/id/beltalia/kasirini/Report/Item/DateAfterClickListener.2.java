package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click handler that calls setDateAfter() on the fragment. It holds the fragment until it is
 * removed.
 */
public final class DateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemGraphFragment fragment;

  public DateAfterClickListener(ReportMonthlyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
