/*
 * Calls setEndDate on the ReportSalesTypeSummaryFragment given at construction whenever doClick
 * runs; the clicked View is ignored, and the fragment reference never changes.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetEndDateListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetEndDateListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setEndDate();
  }
}
