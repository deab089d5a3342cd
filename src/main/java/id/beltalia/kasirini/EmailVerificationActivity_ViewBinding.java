/*
 * Binds EmailVerificationActivity's view fields and click handlers to its layout, and releases
 * them again. The constructor looks up each id in the source view, casting where needed. It wires
 * tv_resend, change_email and verify_email to wrapper listeners that call resendEmail, changeEmail
 * and verifyEmail. unbind nulls the fields and detaches the listeners, and it can run only once.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

import com.chaos.view.PinView;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  public EmailVerificationActivity target;

  public View viewResend;

  public View viewChangeEmail;

  public View viewVerifyEmail;

  public EmailVerificationActivity_ViewBinding(final EmailVerificationActivity target,
      View source) {
    this.target = target;

    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // progress is declared as a plain View, so no cast is needed.
    target.progress = ViewFinder.findView(source, R.id.progress, "field 'progress'");
    target.pinView = ViewFinder.castView(ViewFinder.findView(source, R.id.otp_code, "field 'pinView'"), R.id.otp_code, "field 'pinView'", PinView.class);
    target.tvEmail = ViewFinder.castView(ViewFinder.findView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    viewResend = ViewFinder.findView(source, R.id.tv_resend, "method 'resendEmail'");
    viewResend.setOnClickListener(new ResendEmailListener(target));
    viewChangeEmail = ViewFinder.findView(source, R.id.change_email, "method 'changeEmail'");
    viewChangeEmail.setOnClickListener(new ChangeEmailListener(target));
    viewVerifyEmail = ViewFinder.findView(source, R.id.verify_email, "method 'verifyEmail'");
    viewVerifyEmail.setOnClickListener(new VerifyEmailListener(target));
  }

  @Override
  public void unbind() {
    EmailVerificationActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.pinView = null;
    target.tvEmail = null;

    // Removing the listeners drops the views' references to the activity.
    viewResend.setOnClickListener(null);
    viewResend = null;
    viewChangeEmail.setOnClickListener(null);
    viewChangeEmail = null;
    viewVerifyEmail.setOnClickListener(null);
    viewVerifyEmail = null;
  }
}
