/*
 * Runs the number settings fragment's saveRounding, which validates and stores the three numbering
 * patterns, whenever the base listener delivers a click through doClick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SaveNumberClickListener extends DebouncingClickListener {
  public final SettingNumberFragment fragment;

  public SaveNumberClickListener(SettingNumberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.saveRounding();
  }
}
