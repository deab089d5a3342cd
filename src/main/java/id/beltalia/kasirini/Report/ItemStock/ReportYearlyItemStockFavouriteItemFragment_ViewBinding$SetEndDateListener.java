/*
 * Sends taps on the end field to setEndDate, which opens a year picker at endDate's year; rapid
 * repeat taps are dropped by the base class.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetEndDateListener extends DebouncingOnClickListener {
  public final ReportYearlyItemStockFavouriteItemFragment fragment;

  public ReportYearlyItemStockFavouriteItemFragment_ViewBinding$SetEndDateListener(ReportYearlyItemStockFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs only for taps that the base class lets through.
   */
  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
