/*
 * Click listener tied to one item stock add-stock history list fragment; each doClick call from
 * the base class cancels that fragment's search.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockAddStockHistoryCancelSearchClickListener extends DebouncingClickListener {
  public final ItemStockAddStockHistoryListFragment fragment;

  public ItemStockAddStockHistoryCancelSearchClickListener(ItemStockAddStockHistoryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
