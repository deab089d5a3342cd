/*
 * The fragment is set once at construction and never replaced; the clicked view is not read, so
 * any view carrying this listener opens the wasted history.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards wasted-history clicks to openWastedHistory on the held fragment.
 */
public final class ItemStockDetailWastedHistoryClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailWastedHistoryClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openWastedHistory();
  }
}
