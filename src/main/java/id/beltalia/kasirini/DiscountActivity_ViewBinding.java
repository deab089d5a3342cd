/*
 * Butter Knife binding for DiscountActivity. The form container is looked up with plain
 * findViewById, so it may be null. The coordinator layout is required and type-checked. unbind
 * clears both fields and throws if called twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscountActivity_ViewBinding implements Unbinder {
  public DiscountActivity target;

  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    // Not required, because single-pane layouts lack this view.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    DiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
