/*
 * Forwards a click on the view it is attached to into the fragment's setDateBefore, which moves
 * the report date one day back and refreshes.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class DateBeforeClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  DateBeforeClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
