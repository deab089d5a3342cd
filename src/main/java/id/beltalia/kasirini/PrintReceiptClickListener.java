/*
 * Forwards a debounced tap on the print view to the fragment's printReceipt, which either offers
 * to save first or opens the printer chooser.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrintReceiptClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public PrintReceiptClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.printReceipt();
    }
}
