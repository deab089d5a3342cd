/*
 * Forwards a click on the bound view to openPromoForm on the list fragment in target, which then
 * calls the attached PromoListListener's onAddPromo.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Calls {@link PromoFixedPriceListFragment#openPromoForm()} when the bound view is clicked.
 */
public final class CreatePromoClickListener extends DebouncingClickListener {
  public final PromoFixedPriceListFragment target;

  public CreatePromoClickListener(PromoFixedPriceListFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.openPromoForm();
  }
}
