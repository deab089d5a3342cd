package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards create_outlet clicks to ChooseOutletActivity.openCreateOutlet.
 */
public final class ChooseOutletCreateOutletClickListener extends d2.b_2 {
  public final ChooseOutletActivity activity;

  public ChooseOutletCreateOutletClickListener(ChooseOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.openCreateOutlet();
  }
}
