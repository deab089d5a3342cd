/*
 * Calls setDateBefore on the monthly ingredient stock graph fragment from doClick, the counterpart
 * of the date-after listener in this package.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyIngredientStockGraphDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public MonthlyIngredientStockGraphDateBeforeClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
