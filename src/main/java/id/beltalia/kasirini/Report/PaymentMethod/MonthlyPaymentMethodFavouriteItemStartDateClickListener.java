/*
 * Calls setStartDate() on the monthly payment method favourite item fragment this listener keeps
 * whenever doClick runs; the clicked view is unused and the DebouncingClickListener base decides
 * which clicks get through.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemStartDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemStartDateClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setStartDate();
  }
}
