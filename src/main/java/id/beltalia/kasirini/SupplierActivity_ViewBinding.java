/*
 * Binds the SupplierActivity's views. The coordinator layout is required and cast, while
 * formFragmentContainer uses plain findViewById, so a layout without that view leaves the field
 * null instead of failing.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class SupplierActivity_ViewBinding implements Unbinder {

  public SupplierActivity target;

  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    this.target = target;

    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout =
        ViewFinder.castView(
            ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"),
            R.id.coordinator_layout,
            "field 'coordinatorLayout'",
            CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    SupplierActivity target = this.target;
    // Throws on a second unbind, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
