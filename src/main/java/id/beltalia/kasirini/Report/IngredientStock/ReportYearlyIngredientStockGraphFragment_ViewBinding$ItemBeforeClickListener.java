/*
 * Forwards clicks to the fragment passed in the constructor: each doClick calls that fragment's
 * setItemBefore and ignores the clicked view; the binding attaches it to R.id.item_before.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemBeforeClickListener extends DebouncingClickListener {
  public final ReportYearlyIngredientStockGraphFragment fragment;

  public ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemBeforeClickListener(ReportYearlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.setItemBefore();
  }
}
