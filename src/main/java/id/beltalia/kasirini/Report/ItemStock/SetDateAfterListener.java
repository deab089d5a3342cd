/*
 * Attached by the fragment's view binding to the date_after view, it ignores the clicked view and
 * calls setDateAfter on the fragment given at construction.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SetDateAfterListener extends DebouncingClickListener {
  public final ReportDailyItemStockFavouriteItemFragment fragment;

  public SetDateAfterListener(ReportDailyItemStockFavouriteItemFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
