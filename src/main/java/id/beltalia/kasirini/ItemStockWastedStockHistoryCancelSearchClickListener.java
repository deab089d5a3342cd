/*
 * Hands any click to the wasted stock history list fragment's cancelSearch, ignoring the clicked
 * view; Butter Knife's base class calls doClick only for clicks it does not drop as too close to
 * the last one.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ItemStockWastedStockHistoryCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ItemStockWastedStockHistoryListFragment fragment;

  public ItemStockWastedStockHistoryCancelSearchClickListener(ItemStockWastedStockHistoryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
