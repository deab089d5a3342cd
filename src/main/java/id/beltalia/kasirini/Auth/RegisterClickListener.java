/*
 * Forwards clicks on the register button to LoginActivity.openRegister; the debouncing base class
 * ignores clicks that follow each other too quickly.
 */
package id.beltalia.kasirini.Auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings("all")
public final class RegisterClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public RegisterClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.openRegister(view);
  }
}
