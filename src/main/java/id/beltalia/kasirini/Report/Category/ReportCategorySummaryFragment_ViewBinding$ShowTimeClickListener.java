package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the show_time view. doClick calls showTimeContainer, which toggles the time row.
 */
public final class ReportCategorySummaryFragment_ViewBinding$ShowTimeClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$ShowTimeClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.showTimeContainer();
  }
}
