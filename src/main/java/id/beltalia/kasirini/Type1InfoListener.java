/*
 * Forwards a click on the type1_info view, as wired by ProductStockFragment_ViewBinding, to
 * ProductStockFragment.type1Info, which shows an explanatory alert.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class Type1InfoListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public Type1InfoListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.type1Info();
  }
}
