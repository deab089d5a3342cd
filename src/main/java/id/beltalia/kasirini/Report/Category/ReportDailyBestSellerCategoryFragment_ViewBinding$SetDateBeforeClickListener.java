/*
 * Calls the fragment's setDateBefore from onDebouncedClick for the date_before view, moving the
 * single report day back by one and reloading from page 0.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerCategoryFragment fragment;

  public ReportDailyBestSellerCategoryFragment_ViewBinding$SetDateBeforeClickListener(
    ReportDailyBestSellerCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.setDateBefore();
  }
}
