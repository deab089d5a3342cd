/*
 * Forwards a click on the view it is attached to into the fragment's setDate, which opens a date
 * picker on the currently selected date.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class DateClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  DateClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
