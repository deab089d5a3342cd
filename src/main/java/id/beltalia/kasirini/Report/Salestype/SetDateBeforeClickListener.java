/*
 * Click handler for the sales-type best-seller fragment: a DebouncingClickListener subclass whose
 * doClick calls setDateBefore, moving the single month back and reloading.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerSalesTypeFragment fragment;

  public SetDateBeforeClickListener(ReportMonthlyBestSellerSalesTypeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
