/*
 * Binds the customer-group activity's two views and clears both in unbind; a second unbind throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerGroupActivity_ViewBinding implements Unbinder {
  public CustomerGroupActivity target;

  public CustomerGroupActivity_ViewBinding(CustomerGroupActivity target, View source) {
    this.target = target;

    // Optional view: findViewById returns null when the layout has no such id, so this field can
    // be null.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    CustomerGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
