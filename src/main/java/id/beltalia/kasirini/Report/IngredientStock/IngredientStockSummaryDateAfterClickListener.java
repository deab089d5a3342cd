package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Moves the report forward one day by forwarding the date_after click to setDateAfter.
 */
class IngredientStockSummaryDateAfterClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  IngredientStockSummaryDateAfterClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
