/*
 * Delegates doClick to setEndDate() on the yearly payment method favourite item fragment this
 * listener keeps; the Butter Knife DebouncingOnClickListener base drops clicks until its posted
 * re-enable task runs.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YearlyPaymentMethodFavouriteItemSetEndDateClickListener extends DebouncingOnClickListener {
  public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;

  public YearlyPaymentMethodFavouriteItemSetEndDateClickListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setEndDate();
  }
}
