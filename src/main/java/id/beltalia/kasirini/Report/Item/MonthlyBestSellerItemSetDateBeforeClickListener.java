/*
 * Passes debounced Butter Knife clicks to the monthly best-seller fragment's previous-date step;
 * the base onClick drops rapid repeat taps before doClick.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to fragment.setDateBefore(). The clicked view is ignored.
 */
public final class MonthlyBestSellerItemSetDateBeforeClickListener extends DebouncingOnClickListener {
  /**
   * Set once in the constructor, with no null check.
   */
  public final ReportMonthlyBestSellerItemFragment fragment;

  public MonthlyBestSellerItemSetDateBeforeClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.setDateBefore();
  }
}
