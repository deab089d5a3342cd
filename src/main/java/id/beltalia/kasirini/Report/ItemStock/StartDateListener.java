package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the range start field to setStartDate.
 */
public final class StartDateListener extends DebouncingOnClickListener {
  public final ReportYearlyBestSellerItemStockFragment fragment;

  public StartDateListener(ReportYearlyBestSellerItemStockFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setStartDate();
  }
}
