/*
 * Set by the view binding on the date-before view, this listener turns each click into a call to
 * the fragment's setDateBefore.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setDateBefore()}.
 */
public final class SetDateBeforeListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetDateBeforeListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Like its date-after counterpart, it ignores the view and uses only the stored fragment.
        this.fragment.setDateBefore();
    }
}
