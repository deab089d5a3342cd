/*
 * Debounced click handler for the next-day button: each accepted click calls setDateAfter on the
 * fragment it was built with.
 */
package id.beltalia.kasirini.Report.CashFlow;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateAfterClickListener extends DebouncingClickListener {
  public final ReportCashFlowFragment fragment;

  public DateAfterClickListener(ReportCashFlowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
