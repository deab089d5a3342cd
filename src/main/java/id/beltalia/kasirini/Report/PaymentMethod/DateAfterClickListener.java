/*
 * Implements the doClick of DebouncingClickListener by calling the fragment's setDateAfter, which
 * moves the shown day forward by one and reloads the report.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class DateAfterClickListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodGraphFragment fragment;

    public DateAfterClickListener(ReportDailyPaymentMethodGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.setDateAfter();
    }
}
