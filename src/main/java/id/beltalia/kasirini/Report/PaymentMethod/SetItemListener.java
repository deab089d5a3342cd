/*
 * The view binding sets this listener on the item text field, which it also stores as the
 * fragment's item, so clicks call setItem.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#setItem()}.
 */
public final class SetItemListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public SetItemListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is ignored; the fragment already holds the same view in its item field.
        this.fragment.setItem();
    }
}
