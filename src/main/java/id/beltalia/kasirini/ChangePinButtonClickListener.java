/*
 * Passes a click to the change-PIN fragment's changePIN; the debouncing base class drops a quick
 * repeat tap, so a double tap does not submit twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangePinButtonClickListener extends DebouncingOnClickListener {
  private final SettingEmployeeChangePINFragment fragment;

  public ChangePinButtonClickListener(SettingEmployeeChangePINFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changePIN();
  }
}
