/*
 * Attached by the fragment's view binding to the show_time view, it ignores the clicked view and
 * calls showTimeContainer on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTimeContainerListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public ShowTimeContainerListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.showTimeContainer();
  }
}
