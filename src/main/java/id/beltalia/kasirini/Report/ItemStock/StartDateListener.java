package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the range start field to setStartDate.
 */
public final class StartDateListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public StartDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setStartDate();
  }
}
