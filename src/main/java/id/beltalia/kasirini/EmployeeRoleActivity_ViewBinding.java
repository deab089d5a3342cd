/*
 * Binds EmployeeRoleActivity's two view fields from a root view and clears them on unbind.
 * coordinatorLayout is required and cast, while formFragmentContainer uses plain findViewById and
 * stays null when the layout lacks it. Calling unbind a second time throws IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class EmployeeRoleActivity_ViewBinding implements Unbinder {
  public EmployeeRoleActivity target;

  public EmployeeRoleActivity_ViewBinding(EmployeeRoleActivity target, View source) {
    this.target = target;

    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
