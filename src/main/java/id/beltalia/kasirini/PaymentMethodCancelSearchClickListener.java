package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click on the cancel-search view to cancelSearch, which empties the search text.
 */
public final class PaymentMethodCancelSearchClickListener extends d2.b_2 {
    public final PaymentMethodListFragment fragment;

    public PaymentMethodCancelSearchClickListener(PaymentMethodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        this.fragment.cancelSearch();
    }
}
