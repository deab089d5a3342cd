/*
 * Forwards save-button taps, with the tapped view, to OptionItemFormFragment.saveProduct, and the
 * debouncing base class drops rapid repeats.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SaveProductClickListener extends butterknife.internal.DebouncingOnClickListener {
  private final OptionItemFormFragment fragment;

  public SaveProductClickListener(OptionItemFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.saveProduct(p0);
  }
}
