package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on the range end field to setEndDate.
 */
public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetEndDateListener extends b_2 {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetEndDateListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setEndDate();
  }
}
