package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Sends cancel-search clicks that reach doClick on to cancelSearch.
 */
public final class CancelSearchClickListener extends DebouncingClickListener {
  public final IngredientStockWastedHistoryListFragment fragment;

  public CancelSearchClickListener(IngredientStockWastedHistoryListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.cancelSearch();
  }
}
