/*
 * Click listener set on the start_time view by the view binding; a debounced tap calls the
 * ReportMonthlySalesTypeGraphFragment's chooseStartTime method.
 */
package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseStartTimeListener extends DebouncingOnClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public ChooseStartTimeListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View clickedView) {
    // The clicked view is not used; the call always goes to the fragment given to the constructor.
    fragment.chooseStartTime();
  }
}
