/*
 * Calls setDate on the ReportSalesTypeSummaryFragment given at construction whenever doClick runs;
 * the View argument plays no part in the call.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetDateListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetDateListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setDate();
  }
}
