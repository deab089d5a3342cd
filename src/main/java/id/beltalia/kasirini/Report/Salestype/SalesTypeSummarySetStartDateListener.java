/*
 * Calls setStartDate on the held ReportSalesTypeSummaryFragment whenever doClick runs; the View is
 * ignored, and the fragment reference is set once in the constructor.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetStartDateListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetStartDateListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setStartDate();
  }
}
