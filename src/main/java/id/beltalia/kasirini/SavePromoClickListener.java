package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the save button to the fragment.
 */
public final class SavePromoClickListener extends DebouncingClickListener {
  public final PromoCustomFormFragment fragment;

  public SavePromoClickListener(PromoCustomFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Ignores the clicked view and always calls savePromoFixedPrice on the fragment given at
    // construction.
    fragment.savePromoFixedPrice();
  }
}
