package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the opname_history view to openOpnameHistory() of the fragment.
 */
public final class OpnameHistoryClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public OpnameHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openOpnameHistory();
  }
}
