/*
 * Forwards a tap to setDateAfter, which moves date one year forward and reloads; the debouncing
 * base class filters out rapid repeat taps.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateAfterListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateAfterListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores which view was tapped and always calls the same method.
   */
  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
