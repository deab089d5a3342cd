package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Click handler for the previous-month button. It forwards to setDateBefore, which moves back one
 * month and refreshes.
 */
public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateBeforeClickListener extends b_2 {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateBeforeClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDateBefore();
    }
}
