package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards a tap on the range end field to setEndDate, which opens its picker.
 */
class IngredientStockSummaryEndDateClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  IngredientStockSummaryEndDateClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
