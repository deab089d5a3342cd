/*
 * Calls setItemAfter() on the monthly payment method favourite item fragment stored at
 * construction each time doClick runs; the view argument is ignored and the
 * DebouncingClickListener base filters clicks.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemAfterClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
