/*
 * Fills the bundling activity's two view fields from a source view and clears them again on
 * unbind. The form container is found with plain findViewById, so it is left null when the layout
 * lacks it. The coordinator layout is required and cast to its type.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class ProductBundlingActivity_ViewBinding implements Unbinder {
    public ProductBundlingActivity target;

    public ProductBundlingActivity_ViewBinding(ProductBundlingActivity target, View source) {
        this.target = target;

        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        // findRequiredView throws if coordinator_layout is missing, and castView throws if that
        // view is not a CoordinatorLayout, so a layout without it fails at bind time rather than
        // later.
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ProductBundlingActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
