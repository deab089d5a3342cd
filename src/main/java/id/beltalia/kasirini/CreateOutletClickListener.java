package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards create_outlet clicks to ChooseOutletActivity.openCreateOutlet.
 */
public final class CreateOutletClickListener extends d2.b_2 {
  public final ChooseOutletActivity activity;

  public CreateOutletClickListener(ChooseOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.openCreateOutlet();
  }
}
