/*
 * Attached by the fragment's view binding to the end_time field, it ignores the clicked view and
 * calls chooseEndTime on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseEndTimeListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public ChooseEndTimeListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseEndTime();
  }
}
