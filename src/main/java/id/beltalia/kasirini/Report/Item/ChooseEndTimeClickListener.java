/*
 * Debounced click handler that forwards a tap on the end-time field to the fragment's
 * chooseEndTime, which opens the end-time picker dialog.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseEndTimeClickListener extends DebouncingOnClickListener {
  public final ReportDailyBestSellerItemFragment fragment;

  public ChooseEndTimeClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.chooseEndTime();
  }
}
