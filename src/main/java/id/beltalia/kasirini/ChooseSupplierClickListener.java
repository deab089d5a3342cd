/*
 * Forwards each click that reaches doClick from the DebouncingClickListener base to the fragment's
 * chooseSupplier, which opens the supplier dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseSupplierClickListener extends DebouncingClickListener {
  public final IngredientStockAddFragment fragment;

  public ChooseSupplierClickListener(IngredientStockAddFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseSupplier();
  }
}
