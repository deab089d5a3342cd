package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click handler for the item-before view; doClick steps the item back through setItemBefore.
 */
public final class ItemBeforeClickListener extends DebouncingClickListener {
  public final ReportMonthlyPaymentMethodFavouriteItemFragment fragment;

  public ItemBeforeClickListener(ReportMonthlyPaymentMethodFavouriteItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setItemBefore();
  }
}
