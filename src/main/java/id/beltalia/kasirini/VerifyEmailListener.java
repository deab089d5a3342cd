/*
 * Click listener that forwards each onViewClicked call from DebouncingClickListener to
 * EmailVerificationActivity.verifyEmail, passing the clicked view along.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class VerifyEmailListener extends DebouncingClickListener {
  public final EmailVerificationActivity activity;

  public VerifyEmailListener(EmailVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewClicked(View view) {
    activity.verifyEmail(view);
  }
}
