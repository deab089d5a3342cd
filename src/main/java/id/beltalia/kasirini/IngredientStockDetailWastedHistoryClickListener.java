package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the wasted_history view to openWastedHistory() of the fragment.
 */
public final class IngredientStockDetailWastedHistoryClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public IngredientStockDetailWastedHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openWastedHistory();
  }
}
