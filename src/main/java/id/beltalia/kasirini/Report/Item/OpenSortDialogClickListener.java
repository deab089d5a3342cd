/*
 * Debounced click handler that forwards a tap on the sort button to the fragment's openSortDialog,
 * which shows the shared report sort dialog.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenSortDialogClickListener extends DebouncingOnClickListener {
  public final ReportDailyBestSellerItemFragment fragment;

  public OpenSortDialogClickListener(ReportDailyBestSellerItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.openSortDialog();
  }
}
