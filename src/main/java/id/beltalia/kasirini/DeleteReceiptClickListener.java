/*
 * Forwards a debounced tap on the delete view to the fragment's deleteReceipt, which confirms or
 * cancels items depending on whether the transaction is saved.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteReceiptClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public DeleteReceiptClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.deleteReceipt();
    }
}
