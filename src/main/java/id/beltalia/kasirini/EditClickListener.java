package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the edit view to openEdit() of the fragment.
 */
public final class EditClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public EditClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openEdit();
  }
}
