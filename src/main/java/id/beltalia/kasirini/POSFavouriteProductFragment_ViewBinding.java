/*
 * Does the ButterKnife binding for POSFavouriteProductFragment. The constructor fills the recycler
 * and coordinator fields from the inflated layout and fails if either id is missing, and unbind
 * nulls them again. No click listeners are wired, and a second unbind throws
 * IllegalStateException.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class POSFavouriteProductFragment_ViewBinding implements Unbinder {
  public POSFavouriteProductFragment target;

  public POSFavouriteProductFragment_ViewBinding(POSFavouriteProductFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    POSFavouriteProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;

  }
}
