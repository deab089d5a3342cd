/*
 * Forwards a click on the view it is attached to into the fragment's chooseStartTime, which opens
 * a 24-hour time picker preset to 00:00.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class StartTimeClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  StartTimeClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.chooseStartTime();
  }
}
