/*
 * Sets EmployeeActivity's two view fields from a source view and clears them again on unbind.
 * coordinatorLayout is required, so binding fails if it is absent, while formFragmentContainer
 * comes from findViewById and may stay null.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class EmployeeActivity_ViewBinding implements Unbinder {
  public EmployeeActivity target;

  public EmployeeActivity_ViewBinding(EmployeeActivity target, View source) {
    this.target = target;

    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
