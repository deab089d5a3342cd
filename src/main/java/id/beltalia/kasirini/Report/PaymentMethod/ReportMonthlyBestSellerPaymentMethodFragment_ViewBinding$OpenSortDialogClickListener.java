package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Click handler for the sort button. It forwards every click to openSortDialog, which ignores taps
 * while a dialog exists.
 */
public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$OpenSortDialogClickListener extends b_2 {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$OpenSortDialogClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.openSortDialog();
    }
}
