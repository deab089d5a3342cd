/*
 * Routes doClick to ReportDetailSalesTypeItemFragment.close, which dismisses that dialog; the
 * generated view binding attaches it to its close button.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemFragmentCloseListener extends DebouncingClickListener {
  public final ReportDetailSalesTypeItemFragment fragment;

  public ItemFragmentCloseListener(ReportDetailSalesTypeItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
