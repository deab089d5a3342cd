/*
 * The view binding attaches this listener to the start-time field, so a click there runs the
 * fragment's start-time chooser.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#chooseStartTime()}.
 */
public final class ChooseStartTimeListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public ChooseStartTimeListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The view argument is unused; the fixed fragment reference alone decides where the click
        // goes.
        this.fragment.chooseStartTime();
    }
}
