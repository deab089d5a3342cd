/*
 * Connects a debounced save click to IngredientStockFormFragment's saveIngredientStock.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends save-button clicks to the form fragment's saveIngredientStock through
 * DebouncingClickListener.
 */
public final class IngredientStockSaveClickListener extends DebouncingClickListener {
  public final IngredientStockFormFragment fragment;

  public IngredientStockSaveClickListener(IngredientStockFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Holds the fragment for as long as the view keeps this listener.
    fragment.saveIngredientStock();
  }
}
