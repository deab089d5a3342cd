/*
 * Forwards a click on the start-time field to chooseStartTime on the monthly payment-method graph
 * fragment it was built with.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class StartTimeClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodGraphFragment fragment;

  public StartTimeClickListener(ReportMonthlyPaymentMethodGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.chooseStartTime();
  }
}
