/*
 * Debounced click handler for the sync button; each accepted click calls syncDB on the fragment it
 * was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SyncButtonClickListener extends DebouncingClickListener {
  public final SettingDataSynchronizationFragment fragment;

  public SyncButtonClickListener(SettingDataSynchronizationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.syncDB();
  }
}
