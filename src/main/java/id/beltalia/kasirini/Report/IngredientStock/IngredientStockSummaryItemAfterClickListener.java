package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards item_after taps to setItemAfter, which raises the index and reloads the items.
 */
class IngredientStockSummaryItemAfterClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  IngredientStockSummaryItemAfterClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
