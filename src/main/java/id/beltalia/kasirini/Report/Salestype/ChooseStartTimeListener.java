package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import binding.BindingClickListener;

/**
 * Forwards a click to the fragment's chooseStartTime(). The clicked view itself is not used.
 */
public final class ChooseStartTimeListener extends BindingClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public ChooseStartTimeListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View clickedView) {
    fragment.chooseStartTime();
  }
}
