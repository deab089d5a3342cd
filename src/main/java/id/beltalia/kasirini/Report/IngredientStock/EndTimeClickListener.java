/*
 * Forwards a click on the view it is attached to into the fragment's chooseEndTime, which opens a
 * 24-hour time picker preset to 23:59.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class EndTimeClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  EndTimeClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseEndTime();
  }
}
