package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the usage_history view to openUsage() of the fragment.
 */
public final class UsageClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public UsageClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openUsage();
  }
}
