/*
 * Attached by the fragment's view binding to the sort_button view, it ignores the clicked view and
 * calls openSortDialog on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenSortDialogListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public OpenSortDialogListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openSortDialog();
  }
}
