/*
 * Runs openChooseDesign on the manual receipt form fragment whenever the base listener delivers a
 * click through doClick; the fragment is fixed at construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class OpenChooseDesignListener extends DebouncingClickListener {
  public final SettingManualReceipttFormFragment fragment;

  public OpenChooseDesignListener(SettingManualReceipttFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.openChooseDesign();
  }
}
