/*
 * Passes each checked-state change, with the button and its new state, to changeSwitch on the held
 * rounding fragment, with no debouncing.
 */
package id.beltalia.kasirini;

import android.widget.CompoundButton;

public final class RoundingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingRoundingFragment target;

  public RoundingCheckedChangeListener(SettingRoundingFragment target) {
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    target.changeSwitch(button, isChecked);
  }
}
