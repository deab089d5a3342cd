/*
 * Forwards a debounced tap on the info container to the fragment's openInfo, which shows the
 * transaction details unless a dialog is already open.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenInfoClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public OpenInfoClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.openInfo();
    }
}
