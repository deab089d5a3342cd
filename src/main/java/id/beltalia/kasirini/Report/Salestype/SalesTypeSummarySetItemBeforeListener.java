/*
 * Calls setItemBefore on the held ReportSalesTypeSummaryFragment whenever doClick runs; no
 * argument is passed, so the fragment's own state decides the outcome.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummarySetItemBeforeListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummarySetItemBeforeListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setItemBefore();
  }
}
