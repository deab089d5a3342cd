/*
 * One ItemStockWastedStockFragment is bound at construction; doClick ignores which view was
 * clicked, so any view carrying this listener saves the item stock.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards save-button clicks to saveItemStock on the fragment.
 */
public final class ItemStockWastedStockSaveClick extends DebouncingClickListener {
  public final ItemStockWastedStockFragment fragment;

  public ItemStockWastedStockSaveClick(ItemStockWastedStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveItemStock();
  }
}
