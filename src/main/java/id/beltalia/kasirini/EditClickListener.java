/*
 * Forwards a click on the edit view to IngredientStockDetailFragment.openEdit, while the
 * ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public EditClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openEdit();
  }
}
