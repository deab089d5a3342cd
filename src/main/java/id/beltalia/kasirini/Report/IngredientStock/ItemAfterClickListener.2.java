package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Runs the fragment's setItemAfter when the item_after view is clicked, keeping the fragment until
 * unbind.
 */
public final class ItemAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public ItemAfterClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
