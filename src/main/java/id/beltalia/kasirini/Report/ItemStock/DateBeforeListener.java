package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the previous-year button to setDateBefore.
 */
public final class DateBeforeListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public DateBeforeListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateBefore();
  }
}
