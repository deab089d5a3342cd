/*
 * Forwards a click on the usage-history view to IngredientStockDetailFragment.openUsage, while the
 * ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UsageClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public UsageClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openUsage();
  }
}
