/*
 * Click listener that the view binding attaches to the confirmation dialog's check_pin_text view.
 * Each click runs checkPinText, which validates the typed text PIN.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AuthConfirmationCheckPinListener extends DebouncingClickListener {
  public final AuthorizationConfirmationDialogFragment fragment;

  public AuthConfirmationCheckPinListener(AuthorizationConfirmationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.checkPinText();
  }
}
