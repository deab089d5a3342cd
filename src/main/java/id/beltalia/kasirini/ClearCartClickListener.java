/*
 * Calls clearCart on the product list fragment it holds for each click passed to onDebouncedClick;
 * the product list binding attaches it to the clear-cart view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ClearCartClickListener extends DebouncingClickListener {
  public final POSProductListFragment fragment;

  public ClearCartClickListener(POSProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.clearCart();
  }
}
