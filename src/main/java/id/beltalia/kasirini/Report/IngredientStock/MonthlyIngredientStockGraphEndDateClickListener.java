/*
 * Sends doClick to setEndDate on the monthly ingredient stock graph fragment; construction stores
 * the reference without calling into the fragment.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyIngredientStockGraphEndDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public MonthlyIngredientStockGraphEndDateClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
