/*
 * Turns clicks reaching doClick into setDate() calls on the stored monthly payment method graph
 * fragment; the view argument is ignored and the base class decides which clicks arrive.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodGraphDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodGraphFragment fragment;

  public MonthlyPaymentMethodGraphDateClickListener(ReportMonthlyPaymentMethodGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
