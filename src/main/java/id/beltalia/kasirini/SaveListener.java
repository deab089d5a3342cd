/*
 * Forwards a click on the save_button view, where ProductStockFragment_ViewBinding installs it, to
 * ProductStockFragment.save, which validates and stores the stock method.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public SaveListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.save();
  }
}
