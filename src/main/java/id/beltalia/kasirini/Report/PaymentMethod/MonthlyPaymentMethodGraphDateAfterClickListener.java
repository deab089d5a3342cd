/*
 * Delegates each doClick to setDateAfter() on the monthly payment method graph fragment fixed at
 * construction, ignoring the view and leaving click filtering to the DebouncingClickListener base.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodGraphDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodGraphFragment fragment;

  public MonthlyPaymentMethodGraphDateAfterClickListener(ReportMonthlyPaymentMethodGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDateAfter();
  }
}
