/*
 * Calls setDateAfter() on the yearly best seller item fragment held since construction each time
 * doClick runs; the view is ignored and filtering clicks is the base class's job.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyBestSellerItemSetDateAfterClickListener extends DebouncingClickListener {
  public final ReportYearlyBestSellerItemFragment fragment;

  public YearlyBestSellerItemSetDateAfterClickListener(ReportYearlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
