/*
 * Forwards a click on the view it is attached to into the fragment's setEndDate, which opens a
 * date picker on the current range end.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class EndDateClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  EndDateClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
