/*
 * Binds AuthActivity's coordinator layout field and wires its login, register and why-register
 * views to the activity's handlers. unbind() clears the field and detaches all three listeners,
 * and it throws if called a second time.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthActivity_ViewBinding implements Unbinder {
  public AuthActivity target;

  public View loginView, registerView, whyRegisterView;

  /**
   * Only coordinatorLayout is assigned on the activity; the three click views are kept here so
   * unbind() can detach their listeners.
   */
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    loginView = Utils.findRequiredView(source, R.id.login_button, "method 'openLoginActivity'");
    loginView.setOnClickListener(new LoginClickListener(target));
    registerView = Utils.findRequiredView(source, R.id.register_button, "method 'openRegisterActivity'");
    registerView.setOnClickListener(new RegisterClickListener(target));
    whyRegisterView = Utils.findRequiredView(source, R.id.why_register, "method 'whyRegister'");
    whyRegisterView.setOnClickListener(new WhyRegisterClickListener(target));
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    whyRegisterView.setOnClickListener(null);
    whyRegisterView = null;
  }
}
