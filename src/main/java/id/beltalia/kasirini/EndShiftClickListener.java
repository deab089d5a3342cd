/*
 * Forwards clicks, through the doClick hook of DebouncingClickListener, to endShift on the dialog
 * fragment it was built with.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndShiftClickListener extends DebouncingClickListener {
  public final EndShiftDialogFragment fragment;

  public EndShiftClickListener(EndShiftDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.endShift();
  }
}
