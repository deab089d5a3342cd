/*
 * Forwards a click on the type2_info view, as wired by ProductStockFragment_ViewBinding, to
 * ProductStockFragment.type2Info, which shows an explanatory alert.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class Type2InfoListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public Type2InfoListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.type2Info();
  }
}
