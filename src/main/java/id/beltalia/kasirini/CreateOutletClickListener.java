/*
 * Sends debounced clicks on the create-outlet view to ChooseOutletActivity.openCreateOutlet, which
 * opens CreateOutletActivity.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CreateOutletClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ChooseOutletActivity activity;

  public CreateOutletClickListener(ChooseOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.openCreateOutlet();
  }
}
