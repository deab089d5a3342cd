/*
 * Passes a click to SettingHelpFragment.openChat; the debouncing base class drops quick repeat
 * taps, so only one intent starts.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChatButtonClickListener extends DebouncingOnClickListener {
  private final SettingHelpFragment fragment;

  public ChatButtonClickListener(SettingHelpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openChat();
  }
}
