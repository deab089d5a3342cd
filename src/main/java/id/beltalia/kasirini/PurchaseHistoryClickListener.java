/*
 * Forwards a click on the purchase-history view to
 * IngredientStockDetailFragment.openPurchaseHistory, while the ButterKnife debouncing base class
 * ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseHistoryClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public PurchaseHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openPurchaseHistory();
  }
}
