/*
 * Binds SalesTypeActivity's views for ButterKnife and clears them again on unbind. The coordinator
 * layout is required, so a missing view or a wrong view type throws during binding. The form
 * container comes from plain findViewById and may be null.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SalesTypeActivity_ViewBinding implements Unbinder {
  public SalesTypeActivity target;

  public SalesTypeActivity_ViewBinding(SalesTypeActivity target, View source) {
    this.target = target;

    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    SalesTypeActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
