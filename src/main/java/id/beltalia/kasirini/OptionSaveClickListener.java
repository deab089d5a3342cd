package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the save button to {@link OptionFormFragment#saveOption()}.
 */
public final class OptionSaveClickListener extends DebouncingClickListener {
  public final OptionFormFragment target;

  public OptionSaveClickListener(OptionFormFragment target) {
    this.target = target;
  }

  /**
   * Ignores the clicked view and calls saveOption, which saves with the at-least-one-item rule
   * enforced.
   */
  @Override public void doClick(View view) {
    target.saveOption();
  }
}
