package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the start_time field. doClick calls chooseStartTime, which opens a picker at 00:00.
 */
public final class ReportCategorySummaryFragment_ViewBinding$StartTimeClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$StartTimeClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.chooseStartTime();
  }
}
