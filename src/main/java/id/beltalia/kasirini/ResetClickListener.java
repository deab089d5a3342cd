/*
 * Runs the number settings fragment's resetToDefault, which refills the inputs with default
 * patterns, whenever the base listener delivers a click through doClick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ResetClickListener extends DebouncingClickListener {
  public final SettingNumberFragment fragment;

  public ResetClickListener(SettingNumberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.resetToDefault();
  }
}
