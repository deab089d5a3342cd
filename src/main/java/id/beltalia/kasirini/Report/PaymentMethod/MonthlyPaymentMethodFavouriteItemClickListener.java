/*
 * Turns clicks handed to doClick by DebouncingClickListener into setItem() calls on the monthly
 * payment method favourite item fragment fixed in the constructor; the clicked view goes unused.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItem();
  }
}
