package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the previous item control to the fragment's setItemBefore through doClick.
 */
public final class DailyPaymentMethodGraphItemBeforeClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public DailyPaymentMethodGraphItemBeforeClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setItemBefore();
    }
}
