package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards wasted-stock clicks to openWasted on the held fragment.
 */
public final class WastedClickListener extends DebouncingClickListener {
  public final ItemStockDetailFragment fragment;

  public WastedClickListener(ItemStockDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openWasted();
  }
}
