/*
 * Installed by the view binding on the single-date field, this listener forwards each click to the
 * fragment's setDate.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setDate()}.
 */
public final class SetDateListener extends DebouncingClickListener {
    /**
     * Final and set only in the constructor, so the target fragment cannot change after the
     * listener is created.
     */
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetDateListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setDate();
    }
}
