/*
 * Hands any click to the item stock detail fragment's openPurchase; the clicked view is not read,
 * and the fragment is fixed when the listener is built.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockDetailPurchaseClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailPurchaseClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPurchase();
  }
}
