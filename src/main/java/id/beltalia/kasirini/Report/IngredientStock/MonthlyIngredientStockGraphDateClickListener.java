/*
 * Invokes setDate on the monthly ingredient stock graph fragment each time doClick runs; the
 * listener holds only that final fragment reference.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyIngredientStockGraphDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public MonthlyIngredientStockGraphDateClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
