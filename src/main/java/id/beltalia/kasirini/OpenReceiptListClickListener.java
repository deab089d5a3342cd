/*
 * Forwards a debounced tap on the receipt-list view to the fragment's openReceiptList, which hands
 * the request to the host activity without checking the cart.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenReceiptListClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public OpenReceiptListClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.openReceiptList();
    }
}
