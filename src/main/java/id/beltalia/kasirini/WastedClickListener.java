/*
 * Forwards a click on the wasted-stock view to IngredientStockDetailFragment.openWasted, while the
 * ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WastedClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public WastedClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openWasted();
  }
}
