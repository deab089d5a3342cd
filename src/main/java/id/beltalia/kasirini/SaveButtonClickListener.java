/*
 * Save-button handler that forwards to saveDiscount; Butter Knife's debouncing base ignores rapid
 * repeat clicks, so a double tap saves once.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveButtonClickListener extends DebouncingOnClickListener {
  public final DiscountFormFragment fragment;

  public SaveButtonClickListener(DiscountFormFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveDiscount();
  }
}
