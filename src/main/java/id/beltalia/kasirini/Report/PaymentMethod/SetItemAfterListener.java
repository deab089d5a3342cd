/*
 * Clicks on the item-after view, where the view binding installs this listener, are passed to the
 * fragment's setItemAfter.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setItemAfter()}.
 */
public final class SetItemAfterListener extends DebouncingClickListener {
    /**
     * Final and assigned once, so every click reaches the same fragment instance.
     */
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetItemAfterListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setItemAfter();
    }
}
