/*
 * Binds the activity's two view fields from source; unbind clears them and throws if called twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class ProductVariantActivity_ViewBinding implements Unbinder {
  public ProductVariantActivity target;

  public ProductVariantActivity_ViewBinding(ProductVariantActivity target, View source) {
    this.target = target;

    // A plain findViewById is used here, so formFragmentContainer is null when the layout lacks
    // that view, while coordinatorLayout is required.
    target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
    target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ProductVariantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formFragmentContainer = null;
    target.coordinatorLayout = null;
  }
}
