/*
 * Forwards a click on the add_item view, where ProductStockFragment_ViewBinding installs it, to
 * ProductStockFragment.addComposition, which opens an empty composition form.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AddCompositionListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public AddCompositionListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.addComposition();
  }
}
