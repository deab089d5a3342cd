/*
 * Submit button listener of CreateOutletActivity: Butter Knife's debouncing base lets one click of
 * a quick burst reach createOutlet, with the clicked view.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CreateOutletSubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final CreateOutletActivity activity;

  public CreateOutletSubmitClickListener(CreateOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.createOutlet(view);
  }
}
