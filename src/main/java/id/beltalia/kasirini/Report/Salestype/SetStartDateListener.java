package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import binding.BindingClickListener;

/**
 * Forwards a click to the fragment's setStartDate(). The clicked view is not used.
 */
public final class SetStartDateListener extends BindingClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public SetStartDateListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View clickedView) {
    fragment.setStartDate();
  }
}
