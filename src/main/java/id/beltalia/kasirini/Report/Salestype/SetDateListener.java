package id.beltalia.kasirini.Report.Salestype;

import android.view.View;

import binding.BindingClickListener;

/**
 * Forwards a click to the fragment's setDate(). The clicked view is not used.
 */
public final class SetDateListener extends BindingClickListener {
  public final ReportMonthlySalesTypeGraphFragment fragment;

  public SetDateListener(ReportMonthlySalesTypeGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleClick(View clickedView) {
    fragment.setDate();
  }
}
