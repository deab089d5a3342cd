/*
 * The view binding sets this listener on the end-time field, so a click there runs the fragment's
 * end-time chooser.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#chooseEndTime()}.
 */
public final class ChooseEndTimeListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public ChooseEndTimeListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is ignored; every click goes to the one fragment given at construction.
        this.fragment.chooseEndTime();
    }
}
