/*
 * Debounced click listener that calls the fragment's openCreateCategoryForm on each tap, ignoring
 * the view; the fragment's view binding attaches it to create_payment_method_fab.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class CreatePaymentMethodClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PaymentMethodListFragment fragment;

    public CreatePaymentMethodClickListener(PaymentMethodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.openCreateCategoryForm();
    }
}
