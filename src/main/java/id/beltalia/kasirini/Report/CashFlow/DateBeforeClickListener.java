/*
 * Debounced click handler for the previous-day button: each accepted click calls setDateBefore on
 * the fragment it holds.
 */
package id.beltalia.kasirini.Report.CashFlow;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateBeforeClickListener extends DebouncingClickListener {
  public final ReportCashFlowFragment fragment;

  public DateBeforeClickListener(ReportCashFlowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
