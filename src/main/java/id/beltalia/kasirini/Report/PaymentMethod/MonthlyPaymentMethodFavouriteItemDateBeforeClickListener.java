/*
 * Calls setDateBefore() on the stored monthly payment method favourite item fragment for every
 * click DebouncingClickListener forwards to doClick; nothing from the clicked view is passed along
 * to the fragment.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemDateBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemDateBeforeClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setDateBefore();
  }
}
