/*
 * Binds a ChangeEmailActivity to views inside source. The constructor fills the activity's
 * coordinatorLayout, progress and etEmail fields and routes debounced clicks on change_email to
 * changeEmail, and unbind undoes all of it once. The binder keeps both the target and the
 * clickable view so that unbind can clear them.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@UiThread
public class ChangeEmailActivity_ViewBinding implements Unbinder {
  public ChangeEmailActivity target;

  public View changeEmailView;

  @UiThread
  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    // The button is held in changeEmailView because the activity has no field for it, yet unbind
    // must still detach its listener.
    view = Utils.findRequiredView(source, R.id.change_email, "method 'changeEmail'");
    changeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeEmail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailActivity target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coordinatorLayout = null;
    target.progress = null;
    target.etEmail = null;

    // Detaching the listener drops the anonymous class's reference to target.
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
  }
}
