/*
 * Hands any click to the item stock form fragment's chooseUnit; the clicked view is not used, so
 * one listener can serve several views.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

final class ItemStockChooseUnitClickListener extends DebouncingClickListener {
  private final ItemStockFormFragment fragment;

  ItemStockChooseUnitClickListener(ItemStockFormFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseUnit();
  }
}
