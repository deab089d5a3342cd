/*
 * Debounced click handler that forwards a tap on the start-date field to the fragment's
 * setStartDate, which opens the range start-date picker.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetStartDateClickListener extends DebouncingOnClickListener {
  public final ReportDailyBestSellerItemFragment fragment;

  public SetStartDateClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setStartDate();
  }
}
