/*
 * Click handler for the sales-type best-seller fragment: a DebouncingClickListener subclass whose
 * doClick calls setEndDate to open the range-end month picker.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetEndDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerSalesTypeFragment fragment;

  public SetEndDateClickListener(ReportMonthlyBestSellerSalesTypeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
