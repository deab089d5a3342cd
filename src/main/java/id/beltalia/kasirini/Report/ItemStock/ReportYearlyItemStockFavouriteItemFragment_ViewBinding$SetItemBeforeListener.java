/*
 * Sends taps to setItemBefore, which lowers itemIndex unless it is already -1 and then reloads;
 * the debouncing base class filters out rapid repeat taps first.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemBeforeListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemBeforeListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores which view was tapped.
   */
  @Override
  public final void doClick(View view) {
    fragment.setItemBefore();
  }
}
