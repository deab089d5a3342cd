/*
 * Sends taps on the year field to setDate, which opens a year picker at date's year; rapid repeat
 * taps are filtered out by the base class.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetDateListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs only for taps that the base class lets through.
   */
  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
