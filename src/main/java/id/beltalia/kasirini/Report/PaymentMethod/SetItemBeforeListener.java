/*
 * Clicks on the item-before view, where the view binding installs this listener, are passed to the
 * fragment's setItemBefore.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setItemBefore()}.
 */
public final class SetItemBeforeListener extends DebouncingClickListener {
    /**
     * Final and assigned once, so every click reaches the same fragment instance.
     */
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetItemBeforeListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setItemBefore();
    }
}
