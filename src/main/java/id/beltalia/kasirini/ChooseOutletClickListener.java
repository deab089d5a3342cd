package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards save button clicks to ChooseOutletActivity.chooseOutlet.
 */
public final class ChooseOutletClickListener extends d2.b_2 {
  public final ChooseOutletActivity activity;

  public ChooseOutletClickListener(ChooseOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.chooseOutlet(
        view);
  }
}
