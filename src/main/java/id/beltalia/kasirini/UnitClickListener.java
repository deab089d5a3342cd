/*
 * Debounced click listener that calls StockRootFragment.openUnit; its binding attaches it to the
 * unit view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class UnitClickListener extends DebouncingClickListener {
  public final StockRootFragment fragment;

  public UnitClickListener(StockRootFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openUnit();
  }
}
