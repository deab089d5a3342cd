/*
 * Click listener that forwards each debounced click to StockMutationFragment.openOpnameStock; the
 * binding attaches it to the opname_stock view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpnameStockClickListener extends DebouncingClickListener {
  public final StockMutationFragment fragment;

  public OpnameStockClickListener(StockMutationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openOpnameStock();
  }
}
