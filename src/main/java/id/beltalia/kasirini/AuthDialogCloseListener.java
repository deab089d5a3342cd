/*
 * Click listener that is bound to the authorization dialog's close_button view. Each click
 * forwards to closeDialog, which dismisses the dialog.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AuthDialogCloseListener extends DebouncingClickListener {
  public final AuthorizationDialogFragment fragment;

  public AuthDialogCloseListener(AuthorizationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.closeDialog();
  }
}
