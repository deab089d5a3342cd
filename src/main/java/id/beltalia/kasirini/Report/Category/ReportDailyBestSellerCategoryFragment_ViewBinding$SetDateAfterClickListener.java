/*
 * Calls the fragment's setDateAfter from onDebouncedClick for the date_after view, moving the
 * single report day forward by one and reloading from page 0.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateAfterClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerCategoryFragment fragment;

  public ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateAfterClickListener(
    ReportDailyBestSellerCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.setDateAfter();
  }
}
