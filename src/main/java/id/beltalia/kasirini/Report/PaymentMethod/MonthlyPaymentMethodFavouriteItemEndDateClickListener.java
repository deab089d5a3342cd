/*
 * Forwards clicks reaching doClick to setEndDate() on the monthly payment method favourite item
 * fragment supplied to the constructor, without reading the view; DebouncingClickListener governs
 * which clicks arrive.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class MonthlyPaymentMethodFavouriteItemEndDateClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public MonthlyPaymentMethodFavouriteItemEndDateClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setEndDate();
  }
}
