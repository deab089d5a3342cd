/*
 * Forwards a click on the opname-stock view to IngredientStockDetailFragment.openOpanme, while the
 * ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpnameClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public OpnameClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openOpanme();
  }
}
