/*
 * Keeps a StartShiftFormDialogFragment and, when doClick runs, calls its startShift(), which
 * validates the entered amount before any work starts. The dialog's view binding sets it on the
 * start-shift button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DialogStartShiftClickListener extends DebouncingClickListener {
  public final StartShiftFormDialogFragment fragment;

  public DialogStartShiftClickListener(StartShiftFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startShift();
  }
}
