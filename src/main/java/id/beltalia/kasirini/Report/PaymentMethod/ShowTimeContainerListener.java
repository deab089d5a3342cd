/*
 * The view binding installs this listener on the show-time button, also kept as the fragment's
 * showTimeButton, so each click calls showTimeContainer on the fragment.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#showTimeContainer()}.
 */
public final class ShowTimeContainerListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public ShowTimeContainerListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The clicked button is not passed to the fragment; the call carries no argument.
        this.fragment.showTimeContainer();
    }
}
