/*
 * Forwards a click on its view to the weekly category graph fragment's setItemAfter. The
 * ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemAfterClickListener extends DebouncingOnClickListener {
  public final ReportWeeklyCategoryGraphFragment fragment;

  public ItemAfterClickListener(ReportWeeklyCategoryGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItemAfter();
  }
}
