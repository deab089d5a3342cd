/*
 * Keeps a StartShiftFormDialogFragment and, when doClick runs, calls its close(), which dismisses
 * the dialog. The dialog's view binding sets it on the close button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DialogCloseClickListener extends DebouncingClickListener {
  public final StartShiftFormDialogFragment fragment;

  public DialogCloseClickListener(StartShiftFormDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
