/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setEndDate, which
 * opens a date picker preset to the fragment's range end date.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class EndDateClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public EndDateClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setEndDate();
    }
}
