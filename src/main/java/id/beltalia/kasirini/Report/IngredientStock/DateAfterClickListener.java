/*
 * Forwards a click on the view it is attached to into the fragment's setDateAfter, which moves the
 * report date one day forward and refreshes.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class DateAfterClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  DateAfterClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
