/*
 * Debounced click handler that calls the fragment's setDateBefore. That moves the selected year
 * back by one and reloads the report from page zero.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateBeforeListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public DateBeforeListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
