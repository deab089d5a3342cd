/*
 * Binds PointRewardActivity's two view fields to its layout and clears them on unbind; a second
 * unbind throws.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class PointRewardActivity_ViewBinding implements Unbinder {
  public PointRewardActivity target;

  public PointRewardActivity_ViewBinding(PointRewardActivity target, View source) {
    this.target = target;

    // Plain findViewById makes this field optional: it is null in layouts without
    // form_fragment_container, whereas coordinator_layout must exist or binding throws.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    PointRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
