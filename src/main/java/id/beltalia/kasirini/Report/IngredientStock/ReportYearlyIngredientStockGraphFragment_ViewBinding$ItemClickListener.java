/*
 * Forwards clicks to the fragment passed in the constructor: each doClick calls that fragment's
 * setItem and ignores the clicked view; the binding attaches it to R.id.item.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemClickListener extends DebouncingClickListener {
  public final ReportYearlyIngredientStockGraphFragment fragment;

  public ReportYearlyIngredientStockGraphFragment_ViewBinding$ItemClickListener(ReportYearlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.setItem();
  }
}
