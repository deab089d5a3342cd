/*
 * Click handler for the sales-type best-seller fragment: a DebouncingClickListener subclass whose
 * doClick calls setDateAfter, moving the single month forward and reloading.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerSalesTypeFragment fragment;

  public SetDateAfterClickListener(ReportMonthlyBestSellerSalesTypeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
