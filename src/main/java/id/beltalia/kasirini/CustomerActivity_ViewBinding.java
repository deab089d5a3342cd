/*
 * Binds CustomerActivity's form container and coordinator layout from a source view and clears
 * both on unbind, which throws if run twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerActivity_ViewBinding implements Unbinder {
  public CustomerActivity target;

  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    // Uses plain findViewById, so the form container is null when the layout lacks it, unlike the
    // required coordinator lookup.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
