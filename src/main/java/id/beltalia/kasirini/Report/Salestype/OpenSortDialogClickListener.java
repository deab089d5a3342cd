/*
 * Click handler for the sales-type best-seller fragment: a DebouncingClickListener subclass whose
 * doClick calls openSortDialog on the fragment passed to its constructor.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenSortDialogClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerSalesTypeFragment fragment;

  public OpenSortDialogClickListener(ReportMonthlyBestSellerSalesTypeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
