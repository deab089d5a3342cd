/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setItemAfter, which
 * raises the payment method index by one and reloads the item.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemAfterClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public ItemAfterClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setItemAfter();
    }
}
