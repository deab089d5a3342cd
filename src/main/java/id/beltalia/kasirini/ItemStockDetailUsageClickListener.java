/*
 * The fragment is fixed at construction and the clicked view is ignored, so one instance may serve
 * any number of views.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards usage-history clicks to openUsage on the held fragment.
 */
public final class ItemStockDetailUsageClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public ItemStockDetailUsageClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openUsage();
  }
}
