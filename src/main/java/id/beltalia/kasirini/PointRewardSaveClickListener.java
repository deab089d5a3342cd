package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a save_button click to the fragment's saveDiscount.
 */
public final class PointRewardSaveClickListener extends d2.b_2 {
  public final PointRewardFormFragment fragment;

  public PointRewardSaveClickListener(PointRewardFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.saveDiscount();
  }
}
