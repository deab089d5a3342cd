package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the wasted_history view to openWastedHistory() of the fragment.
 */
public final class WastedHistoryClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public WastedHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openWastedHistory();
  }
}
