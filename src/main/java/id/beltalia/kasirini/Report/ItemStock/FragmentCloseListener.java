/*
 * Forwards each click that reaches doClick to close() on the given ReportDetailItemStockFragment,
 * which dismisses that report dialog.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class FragmentCloseListener extends DebouncingClickListener {
  public final ReportDetailItemStockFragment fragment;

  public FragmentCloseListener(ReportDetailItemStockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
