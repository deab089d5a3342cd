/*
 * Forwards each click that the DebouncingClickListener base passes to doClick on to
 * CompositionFormFragment.chooseIngredient, so tapping the ingredient field opens the ingredient
 * picker.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseIngredientClickListener extends DebouncingClickListener {
  public final CompositionFormFragment fragment;

  public ChooseIngredientClickListener(CompositionFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.chooseIngredient();
  }
}
