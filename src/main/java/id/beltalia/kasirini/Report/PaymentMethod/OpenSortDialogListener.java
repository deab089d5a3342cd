/*
 * The view binding attaches this listener to the sort button, which has no fragment field of its
 * own, so clicks open the fragment's sort dialog.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Click listener that invokes
 * {@code ReportDailyPaymentMethodFavouriteItemFragment#openSortDialog()}.
 */
public final class OpenSortDialogListener extends DebouncingClickListener {
    public final ReportDailyPaymentMethodFavouriteItemFragment fragment;

    public OpenSortDialogListener(ReportDailyPaymentMethodFavouriteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Which view was clicked is not passed on to the fragment.
        this.fragment.openSortDialog();
    }
}
