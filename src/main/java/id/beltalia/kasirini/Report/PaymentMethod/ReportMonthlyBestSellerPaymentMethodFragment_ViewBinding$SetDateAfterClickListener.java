package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Click handler for the next-month button. It forwards to setDateAfter, which moves forward one
 * month and refreshes.
 */
public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateAfterClickListener extends b_2 {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateAfterClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDateAfter();
    }
}
