/*
 * Click listener that, whenever the base class invokes doClick, tells the ingredient stock list
 * fragment it holds to cancel its search.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class IngredientStockCancelSearchClickListener extends DebouncingClickListener {
  public final IngredientStockListFragment fragment;

  public IngredientStockCancelSearchClickListener(IngredientStockListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
