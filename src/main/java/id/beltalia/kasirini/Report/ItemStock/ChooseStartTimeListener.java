/*
 * Attached by the fragment's view binding to the start_time field, it ignores the clicked view and
 * calls chooseStartTime on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseStartTimeListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public ChooseStartTimeListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseStartTime();
  }
}
