/*
 * Forwards a click on the view it is attached to into the fragment's setStartDate, which opens a
 * date picker on the current range start.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class StartDateClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  StartDateClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setStartDate();
  }
}
