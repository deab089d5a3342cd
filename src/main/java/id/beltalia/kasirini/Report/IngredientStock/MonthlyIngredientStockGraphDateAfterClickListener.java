/*
 * Forwards each doClick on the monthly ingredient stock graph to setDateAfter on the fragment
 * given at construction; the clicked view is ignored.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyIngredientStockGraphDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public MonthlyIngredientStockGraphDateAfterClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
