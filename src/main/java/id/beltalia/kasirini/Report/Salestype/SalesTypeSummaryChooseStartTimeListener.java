/*
 * Routes a click to ReportSalesTypeSummaryFragment.chooseStartTime and passes nothing from the
 * clicked View; the target fragment stays fixed for the listener's whole life.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummaryChooseStartTimeListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummaryChooseStartTimeListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.chooseStartTime();
  }
}
