package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the date field. doClick calls setDate, which opens a picker for the single date.
 */
public final class ReportCategorySummaryFragment_ViewBinding$DateClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$DateClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setDate();
  }
}
