/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setDateBefore, which
 * moves the shown day back by one and reloads the report.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateBeforeClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public DateBeforeClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDateBefore();
    }
}
