/*
 * Binds LoginWithEmailFragment's two text fields and routes clicks on the login and
 * forgot-password buttons to login and openRegister. The clicked view is passed through to each
 * handler. unbind nulls both fields, detaches both listeners and throws if it is called twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class LoginWithEmailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which is how a second unbind is detected.
   */
  public LoginWithEmailFragment target;

  /**
   * The buttons are not fields on the fragment, so they are kept here to detach their listeners.
   */
  public View loginButton;

  public View forgotPasswordButton;

  @UiThread
  public LoginWithEmailFragment_ViewBinding(final LoginWithEmailFragment target,
      View source) {
    this.target = target;

    View view;
    target.etEmailOrPhone = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_emailorphone, "field 'etEmailOrPhone'"), R.id.et_emailorphone, "field 'etEmailOrPhone'", EditText.class);
    target.etPassword = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.login_button, "method 'login'");
    loginButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, matching login's View parameter.
        target.login(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.forgot_password_button, "method 'openRegister'");
    forgotPasswordButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRegister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithEmailFragment target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on views it has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmailOrPhone = null;
    target.etPassword = null;

    // The listener is removed first so the button stops calling into the fragment.
    loginButton.setOnClickListener(null);
    loginButton = null;
    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;
  }
}
