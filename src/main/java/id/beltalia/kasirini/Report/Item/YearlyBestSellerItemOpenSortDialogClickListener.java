/*
 * Calls openSortDialog() on the yearly best seller item fragment it was built with, for every
 * click the DebouncingClickListener base delivers to doClick; the view is not consulted.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemOpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemOpenSortDialogClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
