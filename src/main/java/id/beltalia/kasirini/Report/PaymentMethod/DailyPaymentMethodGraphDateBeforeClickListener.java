package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Forwards clicks on the previous day control to the fragment's setDateBefore through doClick.
 */
public final class DailyPaymentMethodGraphDateBeforeClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public DailyPaymentMethodGraphDateBeforeClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDateBefore();
    }
}
