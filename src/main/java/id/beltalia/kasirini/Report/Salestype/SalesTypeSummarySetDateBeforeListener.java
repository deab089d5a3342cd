/*
 * Calls setDateBefore on the held ReportSalesTypeSummaryFragment for each click that reaches
 * doClick; nothing is read from the View, so all state stays in the fragment.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetDateBeforeListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetDateBeforeListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setDateBefore();
  }
}
