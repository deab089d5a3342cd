package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Sends clicks on create_unit_fab to UnitListFragment.openCreateUnitForm.
 */
public final class CreateUnitClickListener extends b_2 {

    public final UnitListFragment fragment;

    public CreateUnitClickListener(UnitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.openCreateUnitForm();
    }
}
