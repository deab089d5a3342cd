package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click handler for the item-after view; doClick advances the item index through setItemAfter.
 */
public final class ItemAfterClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public ItemAfterClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemAfter();
  }
}
