/*
 * Click listener set on the date_after view; a debounced tap calls the
 * ReportMonthlySalesTypeGraphFragment's setDateAfter method.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetDateAfterListener extends DebouncingOnClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public SetDateAfterListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickedView) {
    // The tapped view is not inspected; the call always goes to the bound fragment.
    fragment.setDateAfter();
  }
}
