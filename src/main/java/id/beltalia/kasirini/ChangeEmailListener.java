/*
 * Click listener that forwards each onViewClicked call from DebouncingClickListener to
 * EmailVerificationActivity.changeEmail, passing the clicked view along.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChangeEmailListener extends DebouncingClickListener {
  public final EmailVerificationActivity activity;

  public ChangeEmailListener(EmailVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewClicked(View view) {
    activity.changeEmail(view);
  }
}
