package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the date_before view. doClick calls setDateBefore, which moves the date one day back.
 */
public final class ReportCategorySummaryFragment_ViewBinding$DateBeforeClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$DateBeforeClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setDateBefore();
  }
}
