/*
 * Calls chooseEndTime on the buy-get promo form fragment from doClick; the explicit this qualifier
 * changes nothing, as no local shadows the field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class PromoBuyGetChooseEndTimeListener extends DebouncingClickListener {
  public final PromoBuyGetFormFragment fragment;

  public PromoBuyGetChooseEndTimeListener(PromoBuyGetFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.chooseEndTime();
  }
}
