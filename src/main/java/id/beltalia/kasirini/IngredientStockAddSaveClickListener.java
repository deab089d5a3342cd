/*
 * Connects the save button's debounced click to IngredientStockAddFragment's save action.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards a click on the save button to saveIngredientStock.
 */
public final class IngredientStockAddSaveClickListener extends DebouncingClickListener {
  public final IngredientStockAddFragment fragment;

  public IngredientStockAddSaveClickListener(IngredientStockAddFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No checks here; saveIngredientStock decides what a save does.
    fragment.saveIngredientStock();
  }
}
