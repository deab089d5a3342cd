package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the date field to setDate() on the held fragment.
 */
public final class SetDateListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SetDateListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setDate();
  }
}
