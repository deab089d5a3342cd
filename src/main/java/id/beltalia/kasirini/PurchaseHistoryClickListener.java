package id.beltalia.kasirini;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards debounced clicks on the purchase_history view to openPurchaseHistory() of the fragment.
 */
public final class PurchaseHistoryClickListener extends DebouncedClickListener {
  public final IngredientStockDetailFragment target;

  public PurchaseHistoryClickListener(IngredientStockDetailFragment target) {
    this.target = target;
  }

  @Override
  public void onDebouncedClick(View clickableView) {
    target.openPurchaseHistory();
  }
}
