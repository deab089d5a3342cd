/*
 * Passes debounced Butter Knife clicks to the monthly best-seller fragment's next-date step; the
 * base onClick drops rapid repeat taps before doClick.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to fragment.setDateAfter(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetDateAfterClickListener extends DebouncingOnClickListener {
  /**
   * Fixed at construction and never checked for null.
   */
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetDateAfterClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.setDateAfter();
  }
}
