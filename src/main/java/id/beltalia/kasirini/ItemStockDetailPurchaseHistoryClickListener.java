/*
 * Keeps one ItemStockDetailFragment from construction on; doClick ignores the clicked view, so any
 * view given this listener opens the purchase history.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards purchase-history clicks to openPurchaseHistory on the held fragment instance.
 */
public final class ItemStockDetailPurchaseHistoryClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailPurchaseHistoryClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPurchaseHistory();
  }
}
