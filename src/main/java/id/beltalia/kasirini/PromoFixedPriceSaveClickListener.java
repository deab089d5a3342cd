/*
 * Holds a fixed-price promo form fragment for the listener's whole life and calls its save method
 * from doClick; the clicked view, p0, is not consulted.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Calls {@link PromoFixedPriceFormFragment#savePromoFixedPrice()} when the bound view is clicked.
 */
public final class PromoFixedPriceSaveClickListener extends DebouncingClickListener {
  public final PromoFixedPriceFormFragment fragment;

  public PromoFixedPriceSaveClickListener(PromoFixedPriceFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    fragment.savePromoFixedPrice();
  }
}
