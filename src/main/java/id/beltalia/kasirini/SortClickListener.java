/*
 * Sends sort-button clicks to IngredientStockListFragment.showSortDialog through doClick, the hook
 * this DebouncingClickListener subclass overrides.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortClickListener extends DebouncingClickListener {
  public final IngredientStockListFragment fragment;

  public SortClickListener(IngredientStockListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showSortDialog();
  }
}
