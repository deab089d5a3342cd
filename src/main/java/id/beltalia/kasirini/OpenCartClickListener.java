/*
 * Calls openCart on the product list fragment it holds for each click passed to onDebouncedClick;
 * the product list binding attaches it to the cart button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenCartClickListener extends DebouncingClickListener {
  public final POSProductListFragment fragment;

  public OpenCartClickListener(POSProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    fragment.openCart();
  }
}
