/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setItemBefore, which
 * lowers the payment method index, never below -2, and reloads the item.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemBeforeClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public ItemBeforeClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setItemBefore();
    }
}
