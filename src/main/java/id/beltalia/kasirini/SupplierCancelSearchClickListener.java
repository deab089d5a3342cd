/*
 * Calls cancelSearch on the held SupplierListFragment from onDebouncedClick, the superclass method
 * it overrides; the constructor's target argument is stored in the fragment field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SupplierCancelSearchClickListener extends DebouncingClickListener {
    public final SupplierListFragment fragment;

    public SupplierCancelSearchClickListener(SupplierListFragment target) {
        this.fragment = target;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.fragment.cancelSearch();
    }
}
