/*
 * Forwards a debounced click on the next-month button to the fragment's setDateAfter, which
 * advances the month and reloads.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerItemStockFragment fragment;

  public SetDateAfterClickListener(ReportMonthlyBestSellerItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
