/*
 * Binds UnitActivity's form container and coordinator layout from the source view and nulls both
 * on unbind, which may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class UnitActivity_ViewBinding implements Unbinder {
  public UnitActivity target;

  public UnitActivity_ViewBinding(UnitActivity target, View source) {
    this.target = target;

    // Looked up with plain findViewById, so this is null when the layout has no
    // form_fragment_container, unlike the required coordinator layout.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
