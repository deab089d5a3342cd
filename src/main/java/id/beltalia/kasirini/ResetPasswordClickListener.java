/*
 * Sends clicks, received through DebouncingClickListener's doClick hook, to
 * ForgotPasswordActivity.resetPassword along with the clicked view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ResetPasswordClickListener extends DebouncingClickListener {
  public final ForgotPasswordActivity activity;

  public ResetPasswordClickListener(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.resetPassword(view);
  }
}
