/*
 * Passes debounced Butter Knife clicks on the sort button to the yearly best-seller stock
 * fragment; the base onClick drops rapid repeat taps first.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the sort button to openSortDialog.
 */
public final class YearlyBestSellerItemStockSortClickListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public YearlyBestSellerItemStockSortClickListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Runs on the main thread during click dispatch.
    fragment.openSortDialog();
  }
}
