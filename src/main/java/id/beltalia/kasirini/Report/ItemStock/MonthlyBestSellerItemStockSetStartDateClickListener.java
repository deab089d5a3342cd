package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends clicks passed on by DebouncingClickListener to the fragment's setStartDate.
 */
public final class MonthlyBestSellerItemStockSetStartDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerItemStockFragment fragment;

  public MonthlyBestSellerItemStockSetStartDateClickListener(ReportMonthlyBestSellerItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setStartDate();
  }
}
