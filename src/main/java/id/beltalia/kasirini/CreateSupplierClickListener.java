/*
 * Forwards a debounced click to the supplier list fragment's openCreateCategoryForm, which asks
 * the host activity for the create-supplier form.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CreateSupplierClickListener extends DebouncingClickListener {
    public final SupplierListFragment fragment;

    public CreateSupplierClickListener(SupplierListFragment target) {
        this.fragment = target;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.fragment.openCreateCategoryForm();
    }
}
