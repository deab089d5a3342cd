/*
 * ButterKnife binding that fills AccessRightListFragment's three view fields from the inflated
 * layout and clears them again on unbind.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

/**
 * Looks up the fragment's three bound views; unbind() undoes the binding.
 */
public class AccessRightListFragment_ViewBinding implements Unbinder {
  public AccessRightListFragment target;

  public AccessRightListFragment_ViewBinding(AccessRightListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and castView then checks that
    // the view is a RecyclerView.
    target.recyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Left as a plain View, so no cast is needed.
    target.emptyView = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    AccessRightListFragment target = this.target;
    // target is nulled just below, so a second unbind() call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;
  }
}
