/*
 * Forwards a tap to setDateBefore, which moves date one year back and reloads; the debouncing base
 * class filters out rapid repeat taps.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateBeforeListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateBeforeListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores which view was tapped and always calls the same method.
   */
  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
