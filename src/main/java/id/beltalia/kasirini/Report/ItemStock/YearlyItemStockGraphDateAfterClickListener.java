/*
 * Forwards each click that reaches doClick to setDateAfter() on the yearly item stock graph
 * fragment held since construction; the view is unused and filtering belongs to the base class.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class YearlyItemStockGraphDateAfterClickListener extends DebouncingClickListener {
  public final ReportYearlyItemStockGraphFragment fragment;

  public YearlyItemStockGraphDateAfterClickListener(ReportYearlyItemStockGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
