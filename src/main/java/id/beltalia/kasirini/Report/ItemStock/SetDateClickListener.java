/*
 * Forwards a debounced click on the month field to the fragment's setDate, which opens the
 * month-year picker for it.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerItemStockFragment fragment;

  public SetDateClickListener(ReportMonthlyBestSellerItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
