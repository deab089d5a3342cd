/*
 * Forwards each click to setItemBefore on the held fragment; ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetItemBeforeClickListener extends DebouncingOnClickListener {
  public final ReportYearlyPaymentMethodFavouriteItemFragment fragment;

  public SetItemBeforeClickListener(ReportYearlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setItemBefore();
  }
}
