package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the date_after view. doClick calls setDateAfter, which moves the date one day forward.
 */
public final class ReportCategorySummaryFragment_ViewBinding$DateAfterClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$DateAfterClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setDateAfter();
  }
}
