/*
 * Binds ItemStockActivity's two view fields from the source view and clears them on unbind, which
 * throws if it runs twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ItemStockActivity_ViewBinding implements Unbinder {
  public ItemStockActivity target;

  public ItemStockActivity_ViewBinding(ItemStockActivity target, View source) {
    this.target = target;

    // Plain findViewById leaves this field null when the layout has no detail_fragment view, while
    // coordinatorLayout goes through the required lookup.
    target.detailFragmentContainer = source.findViewById(R.id.detail_fragment);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ItemStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
