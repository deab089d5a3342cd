/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setDate, which opens
 * a date picker preset to the currently shown day.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public DateClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDate();
    }
}
