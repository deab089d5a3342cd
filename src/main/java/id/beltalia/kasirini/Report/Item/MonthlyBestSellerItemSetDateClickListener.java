/*
 * Passes debounced Butter Knife clicks on the date field to the monthly best-seller fragment; the
 * base onClick drops rapid repeat taps first.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to fragment.setDate(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetDateClickListener extends DebouncingOnClickListener {
  /**
   * Set once in the constructor and never checked for null.
   */
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetDateClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.setDate();
  }
}
