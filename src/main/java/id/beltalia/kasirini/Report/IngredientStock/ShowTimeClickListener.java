/*
 * Forwards a click on the view it is attached to into the fragment's showTimeContainer, which
 * toggles the time inputs and resets times when hiding them.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class ShowTimeClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  ShowTimeClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showTimeContainer();
  }
}
