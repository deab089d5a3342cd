/*
 * Holds one ItemStockDetailFragment, fixed at construction; doClick ignores its view, so any view
 * carrying this listener opens the opname history.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards opname-history clicks to openOpnameHistory on the held fragment.
 */
public final class ItemStockDetailOpnameHistoryClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailOpnameHistoryClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openOpnameHistory();
  }
}
