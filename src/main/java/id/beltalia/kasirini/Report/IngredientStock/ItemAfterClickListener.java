/*
 * Forwards a click on the view it is attached to into the fragment's setItemAfter, which
 * increments the item index and reloads the items.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class ItemAfterClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  ItemAfterClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
