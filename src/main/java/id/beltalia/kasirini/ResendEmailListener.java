/*
 * Click listener that forwards each onViewClicked call from DebouncingClickListener to
 * EmailVerificationActivity.resendEmail, passing the clicked view along.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ResendEmailListener extends DebouncingClickListener {
  public final EmailVerificationActivity activity;

  public ResendEmailListener(EmailVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onViewClicked(View view) {
    activity.resendEmail(view);
  }
}
