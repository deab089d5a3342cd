/*
 * A ButterKnife click listener that calls setItemBefore on the held fragment; the debouncing base
 * class drops extra clicks arriving before it re-enables, so quick double taps run once.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemBeforeClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyPaymentMethodGraphFragment fragment;

    public ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemBeforeClickListener(ReportWeeklyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setItemBefore();
    }
}
