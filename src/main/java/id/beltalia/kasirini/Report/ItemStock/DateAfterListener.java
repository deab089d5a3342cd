package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards a click on the next-year button to setDateAfter.
 */
public final class DateAfterListener extends b_2 {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public DateAfterListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateAfter();
  }
}
