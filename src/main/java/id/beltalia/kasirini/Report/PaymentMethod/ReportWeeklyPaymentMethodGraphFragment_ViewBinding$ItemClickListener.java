/*
 * A ButterKnife click listener that calls setItem on the held fragment; the debouncing base class
 * drops extra clicks arriving before it re-enables, so quick double taps run once.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemClickListener extends DebouncingOnClickListener {
    public final ReportWeeklyPaymentMethodGraphFragment fragment;

    public ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemClickListener(ReportWeeklyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setItem();
    }
}
