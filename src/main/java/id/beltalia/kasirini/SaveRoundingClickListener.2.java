package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that passes save button clicks to saveRounding.
 */
public final class SaveRoundingClickListener extends DebouncingOnClickListener {
  public final SettingRoundingFragment target;

  public SaveRoundingClickListener(SettingRoundingFragment target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.saveRounding();
  }
}
