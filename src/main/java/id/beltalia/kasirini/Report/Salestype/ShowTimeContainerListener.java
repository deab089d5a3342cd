/*
 * Forwards debounced clicks on the show-time button to the summary fragment's showTimeContainer.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ShowTimeContainerListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public ShowTimeContainerListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.showTimeContainer();
  }
}
