package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Forwards every click on its view to fragment.setDate(). The clicked view is ignored.
 */
public final class YearlyPaymentMethodFavouriteItemSetDateClickListener extends b_2 {
  public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;

  public YearlyPaymentMethodFavouriteItemSetDateClickListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.setDate();
  }
}
