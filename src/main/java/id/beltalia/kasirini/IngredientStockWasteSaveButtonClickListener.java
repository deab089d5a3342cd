/*
 * Holds one IngredientStockWasteFragment, fixed at construction, and adds only doClick to its
 * DebouncingClickListener base.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends save-button clicks that reach doClick on to saveIngredientStock.
 */
public final class IngredientStockWasteSaveButtonClickListener extends DebouncingClickListener {
  public final IngredientStockWasteFragment fragment;

  public IngredientStockWasteSaveButtonClickListener(IngredientStockWasteFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored, so any view this listener is set on saves the stock.
    fragment.saveIngredientStock();
  }
}
