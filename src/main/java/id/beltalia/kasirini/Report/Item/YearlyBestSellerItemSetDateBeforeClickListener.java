/*
 * Forwards clicks delivered to doClick by the DebouncingClickListener base to setDateBefore() on
 * the stored yearly best seller item fragment, passing nothing from the clicked view along.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemSetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemSetDateBeforeClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
