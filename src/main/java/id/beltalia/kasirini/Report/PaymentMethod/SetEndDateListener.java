/*
 * The view binding places this listener on the end-date field of the date range; clicks there call
 * the fragment's setEndDate.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setEndDate()}.
 */
public final class SetEndDateListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetEndDateListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // No data from the clicked view is used; the call carries no argument.
        this.fragment.setEndDate();
    }
}
