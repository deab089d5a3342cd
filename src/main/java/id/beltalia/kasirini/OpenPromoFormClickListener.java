package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the create-promo button to the fragment.
 */
public final class OpenPromoFormClickListener extends DebouncingClickListener {
  public final PromoBuyGetListFragment fragment;

  public OpenPromoFormClickListener(PromoBuyGetListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores the clicked view and always calls openPromoForm on the fragment given at construction.
   */
  @Override
  public final void doClick(View view) {
    fragment.openPromoForm();
  }
}
