/*
 * Forwards a debounced tap on the others view to the fragment's othersMenu, which opens the
 * extra-options dialog even when the cart is empty.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OthersMenuClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public OthersMenuClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.othersMenu();
    }
}
