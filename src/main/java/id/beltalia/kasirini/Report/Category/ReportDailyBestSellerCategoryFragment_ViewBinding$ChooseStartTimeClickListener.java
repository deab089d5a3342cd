/*
 * Calls the fragment's chooseStartTime from onDebouncedClick; the binding attaches it to the
 * start_time field, so tapping that field opens a 24-hour picker preset to 00:00.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseStartTimeClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerCategoryFragment fragment;

  public ReportDailyBestSellerCategoryFragment_ViewBinding$ChooseStartTimeClickListener(
    ReportDailyBestSellerCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.chooseStartTime();
  }
}
