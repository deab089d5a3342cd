/*
 * Click listener that is bound to the authorization dialog's check_pin_text view. Each click runs
 * checkPinText, which checks the text PIN's length first.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AuthDialogCheckPinListener extends DebouncingClickListener {
  public final AuthorizationDialogFragment fragment;

  public AuthDialogCheckPinListener(AuthorizationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.checkPinText();
  }
}
