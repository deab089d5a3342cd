/*
 * Turns clicks into setDate() calls on the yearly payment method favourite item fragment given at
 * construction; Butter Knife's DebouncingOnClickListener lets a click through only once its posted
 * re-enable task has run.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YearlyPaymentMethodFavouriteItemSetDateClickListener extends DebouncingOnClickListener {
  public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;

  public YearlyPaymentMethodFavouriteItemSetDateClickListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setDate();
  }
}
