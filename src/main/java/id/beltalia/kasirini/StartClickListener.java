package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the get started button to {@link OnBoardActivity#startButton()}.
 */
public final class StartClickListener extends DebouncingClickListener {
  public final OnBoardActivity target;

  public StartClickListener(OnBoardActivity target) {
    this.target = target;
  }

  /**
   * Ignores the clicked view and calls startButton on the bound activity each time.
   */
  @Override public void doClick(View view) {
    target.startButton();
  }
}
