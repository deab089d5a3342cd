/*
 * Debounced click handler for the sort button: each accepted click calls openSortDialog on the
 * fragment it was built with.
 */
package id.beltalia.kasirini.Report.CashFlow;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SortClickListener extends DebouncingClickListener {
  public final ReportCashFlowFragment fragment;

  public SortClickListener(ReportCashFlowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openSortDialog();
  }
}
