/*
 * Click listener that forwards each onViewClicked call from DebouncingClickListener to
 * DiscountListFragment.openCreateDiscountForm, ignoring the clicked view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenCreateDiscountListener extends DebouncingClickListener {
  public final DiscountListFragment fragment;

  public OpenCreateDiscountListener(DiscountListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewClicked(View view) {
    fragment.openCreateDiscountForm();
  }
}
