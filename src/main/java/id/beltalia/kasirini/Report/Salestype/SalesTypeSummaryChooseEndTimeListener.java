/*
 * Routes a click to ReportSalesTypeSummaryFragment.chooseEndTime; the fragment is a public final
 * field set in the constructor, and the View parameter is ignored.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SalesTypeSummaryChooseEndTimeListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SalesTypeSummaryChooseEndTimeListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.chooseEndTime();
  }
}
