package id.beltalia.kasirini;

import android.view.View;

/**
 * Routes a click on the create button to openCreateCategoryForm, which asks the listener for a
 * create form.
 */
public final class CreatePaymentMethodClickListener extends d2.b_2 {
    public final PaymentMethodListFragment fragment;

    public CreatePaymentMethodClickListener(PaymentMethodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        this.fragment.openCreateCategoryForm();
    }
}
