/*
 * Debounced click listener that calls StockRootFragment.openSupplier; its binding attaches it to
 * the supplier view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SupplierClickListener extends DebouncingClickListener {
  public final StockRootFragment fragment;

  public SupplierClickListener(StockRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openSupplier();
  }
}
