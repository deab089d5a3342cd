/*
 * Routes clicks on the opname save button to IngredientStockOpnameFragment.saveIngredientStock
 * through the doClick hook of its DebouncingClickListener base.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpnameSaveClickListener extends DebouncingClickListener {
  public final IngredientStockOpnameFragment fragment;

  public OpnameSaveClickListener(IngredientStockOpnameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.saveIngredientStock();
  }
}
