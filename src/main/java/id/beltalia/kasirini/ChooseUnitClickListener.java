/*
 * Passes clicks on the unit field to IngredientStockFormFragment.chooseUnit through the doClick
 * hook it overrides from DebouncingClickListener.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseUnitClickListener extends DebouncingClickListener {
  public final IngredientStockFormFragment fragment;

  public ChooseUnitClickListener(IngredientStockFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseUnit();
  }
}
