/*
 * Debounced click listener that passes the clicked view to openRegisterActivity(), which sends the
 * analytics event and opens registration.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  private final AuthActivity activity;

  RegisterClickListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openRegisterActivity(view);
  }
}
