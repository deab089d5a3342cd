/*
 * Routes each click reaching doClick to setItemBefore() on the monthly payment method favourite
 * item fragment this listener holds, reading nothing from the view and leaving filtering to the
 * base class.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemBeforeClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemBefore();
  }
}
