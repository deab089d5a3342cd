/*
 * Keeps a StartShiftFormFragment and, when doClick runs, calls its startShift(). The fragment's
 * view binding sets it on the start-shift button, in the same way as the dialog's listener.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class FragmentStartShiftClickListener extends DebouncingClickListener {
  public final StartShiftFormFragment fragment;

  public FragmentStartShiftClickListener(StartShiftFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startShift();
  }
}
