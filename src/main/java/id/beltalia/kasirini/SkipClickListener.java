package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the skip button to {@link OnBoardActivity#skipOnBoard()}.
 */
public final class SkipClickListener extends DebouncingClickListener {
  public final OnBoardActivity target;

  public SkipClickListener(OnBoardActivity target) {
    this.target = target;
  }

  /**
   * Ignores the clicked view and calls skipOnBoard on the bound activity.
   */
  @Override public void doClick(View view) {
    target.skipOnBoard();
  }
}
