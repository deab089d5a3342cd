/*
 * Calls setDateAfter on the held ReportSalesTypeSummaryFragment for each click that reaches
 * doClick; the clicked View is not read, so all state lives in the fragment.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetDateAfterListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetDateAfterListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setDateAfter();
  }
}
