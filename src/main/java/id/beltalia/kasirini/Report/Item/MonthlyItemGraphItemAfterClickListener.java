/*
 * Hands each doClick to setItemAfter on the monthly item graph fragment given at construction,
 * paired with the item-before listener.
 */
package id.beltalia.kasirini.Report.Item;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyItemGraphItemAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyItemGraphFragment fragment;

  public MonthlyItemGraphItemAfterClickListener(ReportMonthlyItemGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItemAfter();
  }
}
