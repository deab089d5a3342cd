package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on the sort button to openSortDialog on the fragment.
 */
public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$OpenSortDialogListener extends b_2 {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$OpenSortDialogListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.openSortDialog();
  }
}
