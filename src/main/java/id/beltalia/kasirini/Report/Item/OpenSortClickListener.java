/*
 * Forwards a debounced click on the view it is attached to into the fragment's openSortDialog().
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenSortClickListener extends DebouncingOnClickListener {
  public final ReportMonthlyBestSellerItemFragment fragment;

  public OpenSortClickListener(ReportMonthlyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.openSortDialog();
  }
}
