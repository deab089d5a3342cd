/*
 * Click listener for the save button that passes each click it handles on to the form fragment's
 * savePromoFixedPrice, which validates and stores the promo.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SavePromoListener extends DebouncingClickListener {
  public final PromoBuyGetFormFragment fragment;

  public SavePromoListener(PromoBuyGetFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.savePromoFixedPrice();
  }
}
