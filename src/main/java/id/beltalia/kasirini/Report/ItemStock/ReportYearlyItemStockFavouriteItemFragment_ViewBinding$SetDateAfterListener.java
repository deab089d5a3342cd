package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on the next-year view to setDateAfter.
 */
public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateAfterListener extends b_2 {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateAfterListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateAfter();
  }
}
