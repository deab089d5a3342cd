/*
 * Binds LoginWithSerialNumberFragment's serial field and routes login-button clicks to login. The
 * clicked view is passed through to the handler. unbind nulls the field, detaches the listener and
 * throws if it is called twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class LoginWithSerialNumberFragment_ViewBinding implements Unbinder {
  public LoginWithSerialNumberFragment target;

  /**
   * The fragment has no field for this button, so it is kept here to remove its listener on
   * unbind.
   */
  public View loginButton;

  @UiThread
  public LoginWithSerialNumberFragment_ViewBinding(final LoginWithSerialNumberFragment target,
      View source) {
    this.target = target;

    View view;
    target.etSerialNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.serial_number, "field 'etSerialNumber'"), R.id.serial_number, "field 'etSerialNumber'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.login_button, "method 'login'");
    loginButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithSerialNumberFragment target = this.target;
    // The null target marks bindings that are already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSerialNumber = null;

    // The listener is cleared before the reference is dropped, so clicks stop reaching the
    // fragment.
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
