/*
 * Each doClick call becomes setStartDate() on the yearly best seller item fragment this listener
 * holds; the view is unused and the base class governs which clicks arrive.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemSetStartDateClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemSetStartDateClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setStartDate();
  }
}
