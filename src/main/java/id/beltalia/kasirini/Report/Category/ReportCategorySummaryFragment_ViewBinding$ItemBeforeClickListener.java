/*
 * Forwards each debounced click to the fragment fixed at construction. The fragment then lowers
 * itemIndex and reloads its items, even when the index is already at its floor.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to item_before. doClick calls setItemBefore, which decrements itemIndex down to -2.
 */
public final class ReportCategorySummaryFragment_ViewBinding$ItemBeforeClickListener extends DebouncingClickListener {
  public final ReportCategorySummaryFragment fragment;

  public ReportCategorySummaryFragment_ViewBinding$ItemBeforeClickListener(
      ReportCategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    this.fragment.setItemBefore();
  }
}
