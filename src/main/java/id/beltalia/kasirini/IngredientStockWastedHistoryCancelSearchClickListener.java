/*
 * Holds one IngredientStockWastedHistoryListFragment fixed at construction; doClick is the only
 * behaviour added to the DebouncingClickListener base.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends cancel-search clicks that reach doClick on to cancelSearch.
 */
public final class IngredientStockWastedHistoryCancelSearchClickListener extends DebouncingClickListener {
  public final IngredientStockWastedHistoryListFragment fragment;

  public IngredientStockWastedHistoryCancelSearchClickListener(IngredientStockWastedHistoryListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored; only the held fragment is acted on.
    fragment.cancelSearch();
  }
}
