/*
 * Runs the number settings fragment's showDescription, which opens the numbering explanation
 * dialog, whenever the base listener delivers a click through doClick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DescriptionClickListener extends DebouncingClickListener {
  public final SettingNumberFragment fragment;

  public DescriptionClickListener(SettingNumberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.showDescription();
  }
}
