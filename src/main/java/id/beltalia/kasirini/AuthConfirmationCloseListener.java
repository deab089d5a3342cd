/*
 * Click listener that the view binding attaches to the confirmation dialog's close_button view.
 * Each click runs closeDialog, which dismisses the dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AuthConfirmationCloseListener extends DebouncingClickListener {
  public final AuthorizationConfirmationDialogFragment fragment;

  public AuthConfirmationCloseListener(AuthorizationConfirmationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.closeDialog();
  }
}
