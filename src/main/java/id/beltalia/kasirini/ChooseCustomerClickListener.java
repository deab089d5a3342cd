/*
 * Forwards a debounced tap on the customer view to the fragment's chooseCustomer, which opens the
 * customer chooser only when the cart has items.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChooseCustomerClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public ChooseCustomerClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.chooseCustomer();
    }
}
