/*
 * Sends a click on the cancel-search control of PaymentMethodListFragment to its cancelSearch();
 * the butterknife base class drops clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class PaymentMethodCancelSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final PaymentMethodListFragment fragment;

    public PaymentMethodCancelSearchClickListener(PaymentMethodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.cancelSearch();
    }
}
