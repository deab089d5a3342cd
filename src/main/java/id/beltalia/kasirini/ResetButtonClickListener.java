/*
 * Debounced click handler for the reset button; each accepted click calls resetDB on the fragment
 * it was constructed with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ResetButtonClickListener extends DebouncingClickListener {
  public final SettingDataSynchronizationFragment fragment;

  public ResetButtonClickListener(SettingDataSynchronizationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.resetDB();
  }
}
