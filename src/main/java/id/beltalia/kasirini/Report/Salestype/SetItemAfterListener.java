/*
 * Click listener set on the item_after view by the view binding; a debounced tap calls the
 * ReportMonthlySalesTypeGraphFragment's setItemAfter method.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetItemAfterListener extends DebouncingOnClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public SetItemAfterListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickedView) {
    // The tapped view is not inspected; the call always goes to the bound fragment.
    fragment.setItemAfter();
  }
}
