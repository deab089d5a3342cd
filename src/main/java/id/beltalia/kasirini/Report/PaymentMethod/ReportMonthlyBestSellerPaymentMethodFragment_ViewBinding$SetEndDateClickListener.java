package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Click handler for the end month field. It forwards every click to setEndDate, whichever view
 * fired it.
 */
public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetEndDateClickListener extends b_2 {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetEndDateClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setEndDate();
    }
}
