/*
 * Forwards a debounced click on the previous-month button to the fragment's setDateBefore, which
 * moves back one month and reloads.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyBestSellerItemStockFragment fragment;

  public SetDateBeforeClickListener(ReportMonthlyBestSellerItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
