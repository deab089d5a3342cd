/*
 * Click listener for the item stock form's save button. It forwards each doClick to
 * ItemStockFormFragment.saveItemStock on the fragment it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

final class SaveStockClickListener extends DebouncingClickListener {
  private final ItemStockFormFragment fragment;

  SaveStockClickListener(ItemStockFormFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveItemStock();
  }
}
