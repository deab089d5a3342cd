package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards usage-history clicks to openUsage on the held fragment.
 */
public final class UsageClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public UsageClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openUsage();
  }
}
