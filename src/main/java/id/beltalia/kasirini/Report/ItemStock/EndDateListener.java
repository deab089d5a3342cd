package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the range end field to setEndDate.
 */
public final class EndDateListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public EndDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setEndDate();
  }
}
