/*
 * Forwards a debounced click on the range end field to the fragment's setEndDate, which opens a
 * picker seeded from endDate.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetEndDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerItemStockFragment fragment;

  public SetEndDateClickListener(ReportMonthlyBestSellerItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
