/*
 * Sends debounced clicks on the save button to ChooseOutletActivity.chooseOutlet, with
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class ChooseOutletClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ChooseOutletActivity activity;

  public ChooseOutletClickListener(ChooseOutletActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.chooseOutlet(
        view);
  }
}
