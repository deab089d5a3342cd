/*
 * Click listener that forwards each debounced click to StockMutationFragment.openStockRevision;
 * the binding attaches it to the stock_revision view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StockRevisionClickListener extends DebouncingClickListener {
  public final StockMutationFragment fragment;

  public StockRevisionClickListener(StockMutationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openStockRevision();
  }
}
