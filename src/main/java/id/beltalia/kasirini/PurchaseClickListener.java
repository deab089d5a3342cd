/*
 * Forwards a click on the purchase-stock view to IngredientStockDetailFragment.openPurchase, while
 * the ButterKnife debouncing base class ignores clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseClickListener extends DebouncingOnClickListener {
  public final IngredientStockDetailFragment target;

  public PurchaseClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.openPurchase();
  }
}
