/*
 * Delegates doClick to setEndDate() on the yearly best seller item fragment fixed at construction,
 * leaving click filtering to the DebouncingClickListener superclass and ignoring the view.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemSetEndDateClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemSetEndDateClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
