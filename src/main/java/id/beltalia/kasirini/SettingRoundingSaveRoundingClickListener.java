/*
 * Holds one fragment reference for its whole lifetime and calls saveRounding on it from doClick,
 * the hook that the base class invokes for each tap it lets through.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that passes save button clicks to saveRounding.
 */
public final class SettingRoundingSaveRoundingClickListener extends DebouncingOnClickListener {
  public final SettingRoundingFragment target;

  public SettingRoundingSaveRoundingClickListener(SettingRoundingFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.saveRounding();
  }
}
