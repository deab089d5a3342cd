/*
 * Forwards a click on the type3_info view, as wired by ProductStockFragment_ViewBinding, to
 * ProductStockFragment.type3Info, which shows an explanatory alert.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class Type3InfoListener extends DebouncingClickListener {
  public final ProductStockFragment fragment;

  public Type3InfoListener(ProductStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.type3Info();
  }
}
