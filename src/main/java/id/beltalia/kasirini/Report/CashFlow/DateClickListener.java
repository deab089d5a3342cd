/*
 * Debounced click handler for the date field: each accepted click calls setDate on the fragment it
 * holds, which opens the date picker.
 */
package id.beltalia.kasirini.Report.CashFlow;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateClickListener extends DebouncingClickListener {
  public final ReportCashFlowFragment fragment;

  public DateClickListener(ReportCashFlowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDate();
  }
}
