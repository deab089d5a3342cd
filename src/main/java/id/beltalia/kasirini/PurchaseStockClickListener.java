/*
 * Click listener that forwards each debounced click to StockMutationFragment.openPurchaseStock;
 * the binding attaches it to the purchase_stock view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class PurchaseStockClickListener extends DebouncingClickListener {
  public final StockMutationFragment fragment;

  public PurchaseStockClickListener(StockMutationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPurchaseStock();
  }
}
