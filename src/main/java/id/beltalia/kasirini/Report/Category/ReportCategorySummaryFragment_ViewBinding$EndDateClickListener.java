package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the date_end field. doClick calls setEndDate, which opens a picker for the range end.
 */
public final class ReportCategorySummaryFragment_ViewBinding$EndDateClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$EndDateClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setEndDate();
  }
}
