/*
 * Forwards clicks on the cancel-search button, through the debouncing base listener, to the
 * fragment's cancelSearch, which empties the search box.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CancelSearchClick extends DebouncingClickListener {
  public final ItemStockUsedStockHistoryListFragment fragment;

  public CancelSearchClick(ItemStockUsedStockHistoryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
