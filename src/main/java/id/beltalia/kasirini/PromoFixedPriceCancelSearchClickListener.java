/*
 * Binds one fixed-price promo list fragment to a click handler through the base listener; the
 * target field is public and final, so callers can read it but not replace it.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Calls {@link PromoFixedPriceListFragment#cancelSearch()} when the bound view is clicked.
 */
public final class PromoFixedPriceCancelSearchClickListener extends DebouncingClickListener {
  public final PromoFixedPriceListFragment target;

  public PromoFixedPriceCancelSearchClickListener(PromoFixedPriceListFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.cancelSearch();
  }
}
