/*
 * Debounced click handler that forwards a tap on the previous-day button to setDateBefore, which
 * moves the date back one day and reloads.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateBeforeClickListener extends DebouncingOnClickListener {
  public final ReportDailyBestSellerItemFragment fragment;

  public SetDateBeforeClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setDateBefore();
  }
}
