/*
 * Debounced click handler that calls the fragment's setDateAfter. That moves the selected year
 * forward by one and reloads the report from page zero.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateAfterListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public DateAfterListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
