package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Runs the fragment's setDate when the date field is clicked, keeping the fragment until unbind.
 */
public final class DateClickListener extends DebouncingClickListener {
  public final ReportMonthlyIngredientStockGraphFragment fragment;

  public DateClickListener(
      ReportMonthlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
