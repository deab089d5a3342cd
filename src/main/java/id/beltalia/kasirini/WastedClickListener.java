package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the wasted_stock view to openWasted() of the fragment.
 */
public final class WastedClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public WastedClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openWasted();
  }
}
