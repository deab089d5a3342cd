/*
 * Forwards a click to openCreateCategoryForm() on the customer group list fragment it holds; the
 * view binding attaches it to the create-group button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CreateGroupListener extends DebouncingClickListener {
    public final CustomerGroupListFragment fragment;

    public CreateGroupListener(CustomerGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.openCreateCategoryForm();
    }
}
