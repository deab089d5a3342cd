/*
 * Holds a PointRewardFormFragment, fixed at construction, and calls its saveDiscount on each click
 * the debouncing base passes on.
 */
package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a save_button click to the fragment's saveDiscount.
 */
public final class PointRewardSaveClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final PointRewardFormFragment fragment;

  public PointRewardSaveClickListener(PointRewardFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveDiscount();
  }
}
