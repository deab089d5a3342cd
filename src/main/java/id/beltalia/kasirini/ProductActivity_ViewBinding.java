/*
 * Binds ProductActivity's coordinator layout as a required view and its form container as an
 * optional one, found with plain findViewById so it may be null. Calling unbind clears both fields
 * and throws if it is called twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductActivity_ViewBinding implements Unbinder {
    public ProductActivity target;

    public ProductActivity_ViewBinding(ProductActivity target, View source) {
        this.target = target;

        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field \'coordinatorLayout\'"), R.id.coordinator_layout, "field \'coordinatorLayout\'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        ProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
