/*
 * Delegates doClick to setDateAfter() on the monthly payment method favourite item fragment given
 * at construction; the view is not read and the DebouncingClickListener base decides which clicks
 * reach it.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemDateAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemDateAfterClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateAfter();
  }
}
