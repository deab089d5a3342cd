/*
 * Forwards a debounced tap on the pay button to the fragment's openPayForm, which passes the
 * request to the host only when the cart has items.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public PayClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.openPayForm();
    }
}
