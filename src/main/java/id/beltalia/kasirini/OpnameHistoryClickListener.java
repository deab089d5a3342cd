/*
 * Forwards a click on the opname-history view to IngredientStockDetailFragment.openOpnameHistory,
 * while the ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpnameHistoryClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public OpnameHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openOpnameHistory();
  }
}
