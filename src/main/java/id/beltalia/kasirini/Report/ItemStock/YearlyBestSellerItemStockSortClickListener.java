package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the sort button to openSortDialog.
 */
public final class YearlyBestSellerItemStockSortClickListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public YearlyBestSellerItemStockSortClickListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.openSortDialog();
  }
}
