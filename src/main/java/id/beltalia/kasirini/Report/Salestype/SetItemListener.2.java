package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the item field to setItem() on the held fragment.
 */
public final class SetItemListener extends DebouncingClickListener {
  public final ReportSalesTypeSummaryFragment fragment;

  public SetItemListener(ReportSalesTypeSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.setItem();
  }
}
