/*
 * Assigns TaxAndAdditionalCostActivity's form pane container and coordinator layout from a root
 * view, and nulls them again on unbind.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class TaxAndAdditionalCostActivity_ViewBinding implements Unbinder {
  public TaxAndAdditionalCostActivity target;

  public TaxAndAdditionalCostActivity_ViewBinding(TaxAndAdditionalCostActivity target,
      View source) {
    this.target = target;

    // Plain findViewById makes this view optional, leaving it null in layouts without the form
    // container; the coordinator layout below must exist or the lookup throws.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    TaxAndAdditionalCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
