package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife listener, so a double tap cannot start printing twice.
 */
public final class POSCartPrintReceiptClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public POSCartPrintReceiptClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.printReceipt();
    }
}
