/*
 * Debounced click listener that passes the clicked view to openLoginActivity(), which sends the
 * analytics event and opens login.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  private final AuthActivity activity;

  LoginClickListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openLoginActivity(view);
  }
}
