/*
 * Attached by the fragment's view binding to the date_before view, it ignores the clicked view and
 * calls setDateBefore on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateBeforeListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public SetDateBeforeListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateBefore();
  }
}
