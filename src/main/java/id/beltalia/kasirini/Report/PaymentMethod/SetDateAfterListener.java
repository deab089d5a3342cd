/*
 * Set by the view binding on the date-after view, this listener turns each click into a call to
 * the fragment's setDateAfter.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setDateAfter()}.
 */
public final class SetDateAfterListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetDateAfterListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is not passed on; the fragment method takes no argument.
        this.fragment.setDateAfter();
    }
}
