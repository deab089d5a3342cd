/*
 * Connects ForgotPasswordActivity's coordinator, progress and email views from the given root view
 * and sends clicks on reset_button through ResetPasswordClickListener. unbind sets those fields
 * and the button's listener back to null, and a second call throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity target;

  public View resetButton;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // progress is typed as a plain View, so it needs no cast step.
    target.progress = ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.reset_button, "method 'resetPassword'");
    resetButton = view;
    view.setOnClickListener(new ResetPasswordClickListener(target));
  }

  @Override
  public final void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.etEmail = null;

    // Clearing the listener drops the button's reference to the activity through
    // ResetPasswordClickListener.
    resetButton.setOnClickListener(null);
    resetButton = null;
  }
}
