/*
 * Forwards a click on the view it is attached to into cancelSearch() on the customer group list
 * fragment it holds.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CancelSearchListener extends DebouncingClickListener {
    public final CustomerGroupListFragment fragment;

    public CancelSearchListener(CustomerGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.cancelSearch();
    }
}
