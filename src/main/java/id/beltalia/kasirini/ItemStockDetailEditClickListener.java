/*
 * Hands any click to the item stock detail fragment's openEdit; the clicked view is not read, and
 * the fragment is fixed when the listener is built.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockDetailEditClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailEditClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openEdit();
  }
}
