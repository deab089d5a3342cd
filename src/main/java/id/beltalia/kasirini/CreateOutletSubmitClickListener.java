package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards a click on the create button to activity.createOutlet(view).
 */
public final class CreateOutletSubmitClickListener extends d2.b_2 {
  public final CreateOutletActivity activity;

  public CreateOutletSubmitClickListener(CreateOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.createOutlet(view);
  }
}
