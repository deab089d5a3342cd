/*
 * Forwards a click on the view it is attached to into the fragment's setItem, which opens the
 * ingredient chooser unless a "dialog" fragment already exists.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

class ItemPickerClickListener extends DebouncingClickListener {
  private final ReportIngredientStockSummaryFragment fragment;

  ItemPickerClickListener(ReportIngredientStockSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItem();
  }
}
