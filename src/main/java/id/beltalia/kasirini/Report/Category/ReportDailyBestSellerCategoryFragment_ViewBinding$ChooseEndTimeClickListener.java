/*
 * Calls the fragment's chooseEndTime from onDebouncedClick; the binding attaches it to the
 * end_time field, so tapping that field opens a 24-hour picker preset to 23:59.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseEndTimeClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerCategoryFragment fragment;

  public ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseEndTimeClickListener(
    ReportDailyBestSellerCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.chooseEndTime();
  }
}
