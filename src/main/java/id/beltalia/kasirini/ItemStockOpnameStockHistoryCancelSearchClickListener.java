/*
 * Hands any click to the opname stock history list fragment's cancelSearch; the clicked view is
 * not read, so the same listener can sit on any cancel control of that list.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

final class ItemStockOpnameStockHistoryCancelSearchClickListener extends DebouncingClickListener {
  private final ItemStockOpnameStockHistoryListFragment fragment;

  ItemStockOpnameStockHistoryCancelSearchClickListener(ItemStockOpnameStockHistoryListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
