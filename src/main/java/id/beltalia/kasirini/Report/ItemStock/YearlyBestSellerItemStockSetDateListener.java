package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the single-year field to the fragment's setDate.
 */
public final class YearlyBestSellerItemStockSetDateListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public YearlyBestSellerItemStockSetDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDate();
  }
}
