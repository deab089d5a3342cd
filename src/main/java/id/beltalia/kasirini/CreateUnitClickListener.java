/*
 * Forwards a debounced click on the create button to UnitListFragment.openCreateUnitForm, which
 * asks the host activity to open the create-unit screen.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateUnitClickListener extends DebouncingOnClickListener {

    public final UnitListFragment fragment;

    public CreateUnitClickListener(UnitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.openCreateUnitForm();
    }
}
