package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Calls setItem on the bound fragment. The view keeps this listener, and through it the fragment,
 * until unbind.
 */
public final class ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemClickListener extends b_2 {
    public final ReportWeeklyPaymentMethodGraphFragment fragment;

    public ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemClickListener(ReportWeeklyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        this.fragment.setItem();
    }
}
