/*
 * Forwards a tap on the sort button to openSortDialog after the debouncing base class has filtered
 * out rapid repeat taps.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$OpenSortDialogListener extends DebouncingOnClickListener {
  /**
   * Fragment captured at construction; each accepted tap calls into it.
   */
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$OpenSortDialogListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
