package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards a debounced click on the cancel-search view to the group list fragment's
 * cancelSearch().
 */
public final class CustomerGroupCancelSearchListener extends DebouncingClickListener {
    public final CustomerGroupListFragment fragment;

    public CustomerGroupCancelSearchListener(CustomerGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.cancelSearch();
    }
}
