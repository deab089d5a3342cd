/*
 * Debounced click handler that calls the fragment's setEndDate. That opens a year picker seeded
 * with the year of the current end date.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EndDateListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public EndDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
