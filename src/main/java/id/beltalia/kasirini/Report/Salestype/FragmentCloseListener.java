/*
 * Routes doClick to ReportDetailSalesTypeFragment.close, which dismisses that dialog; the
 * generated view binding attaches it to the close button.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class FragmentCloseListener extends DebouncingClickListener {
  public final ReportDetailSalesTypeFragment fragment;

  public FragmentCloseListener(ReportDetailSalesTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
