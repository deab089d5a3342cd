/*
 * Passes a click to SettingHelpFragment.openEmail; the debouncing base class drops quick repeat
 * taps, so only one mail intent starts.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EmailButtonClickListener extends DebouncingOnClickListener {
  private final SettingHelpFragment fragment;

  public EmailButtonClickListener(SettingHelpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openEmail();
  }
}
