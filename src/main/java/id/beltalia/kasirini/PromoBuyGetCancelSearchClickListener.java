/*
 * Holds the promo buy-get list fragment and acts on it only from doClick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the cancel-search view to the fragment.
 */
public final class PromoBuyGetCancelSearchClickListener extends DebouncingClickListener {
  /**
   * Set once in the constructor and never reassigned, so every click on this listener reaches the
   * same fragment instance.
   */
  public final PromoBuyGetListFragment fragment;

  public PromoBuyGetCancelSearchClickListener(PromoBuyGetListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.cancelSearch();
  }
}
