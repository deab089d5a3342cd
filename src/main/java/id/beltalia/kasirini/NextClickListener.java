package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the next button to {@link OnBoardActivity#nextOnBoard()}.
 */
public final class NextClickListener extends DebouncingClickListener {
  public final OnBoardActivity target;

  public NextClickListener(OnBoardActivity target) {
    this.target = target;
  }

  /**
   * Ignores the clicked view and calls nextOnBoard on the bound activity.
   */
  @Override public void doClick(View view) {
    target.nextOnBoard();
  }
}
