package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Sends debounced clicks on the cancel-search view to the fragment's cancelSearch(). It keeps the
 * fragment reachable until unbind() detaches it.
 */
public final class IngredientStockAddHistoryCancelSearchClickListener extends DebouncedClickListener {
  public final IngredientStockAddHistoryListFragment target;

  public IngredientStockAddHistoryCancelSearchClickListener(IngredientStockAddHistoryListFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.cancelSearch();
  }
}
