/*
 * Click listener that forwards each debounced click to StockMutationFragment.openStockWasted; the
 * binding attaches it to the stock_wasted view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StockWastedClickListener extends DebouncingClickListener {
  public final StockMutationFragment fragment;

  public StockWastedClickListener(StockMutationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openStockWasted();
  }
}
