/*
 * Forwards a click on the view it is attached to into the fragment's setItemBefore, which steps
 * the item index down, never below -1, and reloads.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class ItemBeforeClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  ItemBeforeClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemBefore();
  }
}
