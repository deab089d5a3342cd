package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the purchase_stock view to openPurchase() of the fragment.
 */
public final class PurchaseClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public PurchaseClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openPurchase();
  }
}
