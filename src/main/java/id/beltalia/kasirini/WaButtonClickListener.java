/*
 * Passes a click to SettingHelpFragment.openWa; the debouncing base class drops quick repeat taps,
 * so only one chat intent starts.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaButtonClickListener extends DebouncingOnClickListener {
  private final SettingHelpFragment fragment;

  public WaButtonClickListener(SettingHelpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openWa();
  }
}
