/*
 * Fixed to one ItemStockDetailFragment from construction; the view passed to doClick is unused, so
 * which view was clicked never changes the call.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards wasted-stock clicks to openWasted on the held fragment.
 */
public final class ItemStockDetailWastedClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailWastedClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openWasted();
  }
}
