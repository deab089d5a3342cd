/*
 * Click listener set on the item view by the view binding; a debounced tap calls the
 * ReportMonthlySalesTypeGraphFragment's setItem method.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetItemListener extends DebouncingOnClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public SetItemListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickedView) {
    // The clicked view is ignored; the call goes to the stored fragment.
    fragment.setItem();
  }
}
