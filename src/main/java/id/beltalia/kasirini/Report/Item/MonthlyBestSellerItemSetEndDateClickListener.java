/*
 * Passes debounced Butter Knife clicks on the end-date field to the monthly best-seller fragment;
 * the base onClick drops rapid repeat taps first.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to fragment.setEndDate(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetEndDateClickListener extends DebouncingOnClickListener {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetEndDateClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // Runs on the main thread during click dispatch.
    fragment.setEndDate();
  }
}
