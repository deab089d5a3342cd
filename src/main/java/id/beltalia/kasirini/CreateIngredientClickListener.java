/*
 * Passes clicks on the create-ingredient view to
 * IngredientStockListFragment.openCreateIngredientForm through the doClick hook of its
 * DebouncingClickListener base.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CreateIngredientClickListener extends DebouncingClickListener {
  public final IngredientStockListFragment fragment;

  public CreateIngredientClickListener(IngredientStockListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openCreateIngredientForm();
  }
}
