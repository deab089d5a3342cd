/*
 * Calls chooseEndTime, not a date setter, on the monthly ingredient stock graph fragment from
 * doClick; the view parameter is unused.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyIngredientStockGraphEndTimeClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public MonthlyIngredientStockGraphEndTimeClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseEndTime();
  }
}
