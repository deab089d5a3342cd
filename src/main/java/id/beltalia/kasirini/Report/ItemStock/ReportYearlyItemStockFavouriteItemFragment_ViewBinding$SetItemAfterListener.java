/*
 * Sends taps to setItemAfter, which raises itemIndex by one and reloads the items; the debouncing
 * base class filters out rapid repeat taps first.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemAfterListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemAfterListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores which view was tapped.
   */
  @Override
  public final void doClick(View view) {
    fragment.setItemAfter();
  }
}
