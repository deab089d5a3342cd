/*
 * Click handler for the sales-type best-seller fragment: a DebouncingClickListener subclass whose
 * doClick calls setDate to open the single-month picker.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerSalesTypeFragment fragment;

  public SetDateClickListener(ReportMonthlyBestSellerSalesTypeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
