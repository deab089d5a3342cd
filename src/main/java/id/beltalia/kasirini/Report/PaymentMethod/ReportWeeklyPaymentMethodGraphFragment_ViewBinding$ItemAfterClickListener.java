package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Calls setItemAfter on the bound fragment. The view keeps this listener and the fragment until
 * unbind.
 */
public final class ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemAfterClickListener extends b_2 {
    public final ReportWeeklyPaymentMethodGraphFragment fragment;

    public ReportWeeklyPaymentMethodGraphFragment_ViewBinding$ItemAfterClickListener(ReportWeeklyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        this.fragment.setItemAfter();
    }
}
