/*
 * Forwards each click that reaches doClick to close() on the given
 * ReportDetailItemStockItemFragment, which dismisses that item report dialog.
 */
package id.beltalia.kasirini.Report.ItemStock;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemFragmentCloseListener extends DebouncingClickListener {
  public final ReportDetailItemStockItemFragment fragment;

  public ItemFragmentCloseListener(ReportDetailItemStockItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
