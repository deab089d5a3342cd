package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to the item_after view. doClick calls setItemAfter, which increments itemIndex and reloads.
 */
public final class ReportCategorySummaryFragment_ViewBinding$ItemAfterClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$ItemAfterClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setItemAfter();
  }
}
