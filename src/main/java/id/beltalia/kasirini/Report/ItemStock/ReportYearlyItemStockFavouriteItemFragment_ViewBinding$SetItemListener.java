/*
 * Sends taps on the item field to setItem, which opens the item chooser unless a "dialog" fragment
 * already exists; the base class filters out rapid repeats.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetItemListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs only for taps that the base class lets through.
   */
  @Override
  public final void doClick(View view) {
    fragment.setItem();
  }
}
