package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on its view to fragment.setDateBefore(). The clicked view is ignored.
 */
public final class YearlyPaymentMethodFavouriteItemSetDateBeforeClickListener extends b_2 {
  public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;

  public YearlyPaymentMethodFavouriteItemSetDateBeforeClickListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDateBefore();
  }
}
