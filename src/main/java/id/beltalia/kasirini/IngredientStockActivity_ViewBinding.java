/*
 * Connects IngredientStockActivity's optional detail pane and its coordinator layout, and sets
 * both back to null on unbind, which may run only once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class IngredientStockActivity_ViewBinding implements Unbinder {
  public IngredientStockActivity target;

  public IngredientStockActivity_ViewBinding(IngredientStockActivity target, View source) {
    this.target = target;

    // A plain findViewById rather than the required-view lookup, so this is null when the layout
    // has no detail pane.
    target.detailFragmentContainer = source.findViewById(R.id.detail_fragment);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public final void unbind() {
    IngredientStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
