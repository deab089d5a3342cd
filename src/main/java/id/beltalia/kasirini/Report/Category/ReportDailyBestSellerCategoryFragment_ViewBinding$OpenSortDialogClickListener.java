/*
 * Calls the fragment's openSortDialog from onDebouncedClick for the sort_button view, which shows
 * the sort dialog unless a fragment tagged "dialog" already exists.
 */
package id.beltalia.kasirini.Report.Category;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportDailyBestSellerCategoryFragment_ViewBinding$OpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportDailyBestSellerCategoryFragment fragment;

  public ReportDailyBestSellerCategoryFragment_ViewBinding$OpenSortDialogClickListener(
    ReportDailyBestSellerCategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.openSortDialog();
  }
}
