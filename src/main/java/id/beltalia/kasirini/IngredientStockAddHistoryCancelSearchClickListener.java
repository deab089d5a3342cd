/*
 * Listener on Butter Knife's DebouncingOnClickListener, which drops clicks that come before its
 * re-enable post runs; each click it passes on cancels the ingredient stock add-history search.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IngredientStockAddHistoryCancelSearchClickListener extends DebouncingOnClickListener {
  public final IngredientStockAddHistoryListFragment target;

  public IngredientStockAddHistoryCancelSearchClickListener(IngredientStockAddHistoryListFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View clickableView) {
    target.cancelSearch();
  }
}
