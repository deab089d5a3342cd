/*
 * Forwards a debounced tap on the save view to the fragment's saveReceipt, which opens the
 * customer-name dialog and asks for the cart to be cleared afterwards.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveReceiptClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public SaveReceiptClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.saveReceipt();
    }
}
