/*
 * Click handler for the item field: each click it receives is passed to the fragment's setItem
 * method, using the fragment it was constructed with.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public ItemClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItem();
  }
}
