package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Bound to save_button; each click calls save, which validates before writing.
 */
public final class ProductStockSaveListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public ProductStockSaveListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.save();
  }
}
