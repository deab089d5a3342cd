package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the end_time field. doClick calls chooseEndTime, which opens a picker at 23:59.
 */
public final class ReportCategorySummaryFragment_ViewBinding$EndTimeClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$EndTimeClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.chooseEndTime();
  }
}
