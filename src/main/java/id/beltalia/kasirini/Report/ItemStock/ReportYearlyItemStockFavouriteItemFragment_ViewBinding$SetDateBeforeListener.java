package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on the previous-year view to setDateBefore.
 */
public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateBeforeListener extends b_2 {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateBeforeListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateBefore();
  }
}
