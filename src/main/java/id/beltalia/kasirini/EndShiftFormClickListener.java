/*
 * Connects the end-shift button to the form fragment given at construction, so each click the base
 * class passes on to doClick calls endShift.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards end-shift button clicks to EndShiftFormFragment.endShift.
 */
public final class EndShiftFormClickListener extends DebouncingClickListener {
  public final EndShiftFormFragment fragment;

  public EndShiftFormClickListener(EndShiftFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.endShift();
  }
}
