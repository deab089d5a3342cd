/*
 * The view binding places this listener on the start-date field of the date range; clicks there
 * call the fragment's setStartDate.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setStartDate()}.
 */
public final class SetStartDateListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetStartDateListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // No data from the clicked view is used; the call carries no argument.
        this.fragment.setStartDate();
    }
}
