/*
 * Fills the category activity's two view fields from a source view and clears them on unbind. The
 * form container is looked up with plain findViewById and may be null. The coordinator layout is
 * required and must be a CoordinatorLayout.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

public class ProductCategoryActivity_ViewBinding implements Unbinder {
    public ProductCategoryActivity target;

    public ProductCategoryActivity_ViewBinding(ProductCategoryActivity target, View source) {
        this.target = target;

        // A layout without form_fragment_container leaves this field null instead of throwing,
        // unlike the required lookup below.
        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ProductCategoryActivity target = this.target;
        // target is cleared next, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
