/*
 * Forwards clicks to the fragment passed in the constructor: each doClick calls that fragment's
 * setEndDate and ignores the clicked view; the binding attaches it to R.id.date_end.
 */
package id.beltalia.kasirini.Report.IngredientStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ReportYearlyIngredientStockGraphFragment_ViewBinding$EndDateClickListener extends DebouncingClickListener {
  public final ReportYearlyIngredientStockGraphFragment fragment;

  public ReportYearlyIngredientStockGraphFragment_ViewBinding$EndDateClickListener(ReportYearlyIngredientStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.setEndDate();
  }
}
