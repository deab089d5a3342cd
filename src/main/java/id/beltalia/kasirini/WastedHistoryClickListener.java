/*
 * Forwards a click on the wasted-history view to IngredientStockDetailFragment.openWastedHistory,
 * while the ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WastedHistoryClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public WastedHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openWastedHistory();
  }
}
