package id.beltalia.kasirini;

import android.view.View;

import app.flags.b_2;

/**
 * Sends clicks on cancel_search to UnitListFragment.cancelSearch.
 */
public final class UnitCancelSearchClickListener extends b_2 {

    public final UnitListFragment fragment;

    public UnitCancelSearchClickListener(UnitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.cancelSearch();
    }
}
