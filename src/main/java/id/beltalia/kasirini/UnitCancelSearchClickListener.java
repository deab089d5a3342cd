/*
 * Passes each click that the debouncing base class lets through on to the list fragment, so a
 * quick double tap cancels the search once.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on cancel_search to UnitListFragment.cancelSearch.
 */
public final class UnitCancelSearchClickListener extends DebouncingOnClickListener {

    /**
     * Set once in the constructor; every click reaches this fragment instance.
     */
    public final UnitListFragment fragment;

    public UnitCancelSearchClickListener(UnitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.cancelSearch();
    }
}
