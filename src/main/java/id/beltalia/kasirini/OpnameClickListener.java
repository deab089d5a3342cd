package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the opname_stock view to openOpanme() of the fragment.
 */
public final class OpnameClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public OpnameClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openOpanme();
  }
}
