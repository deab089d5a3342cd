package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import app.flags.b_2;

/**
 * Click handler for the month field. It forwards every click to setDate, whichever view fired it.
 */
public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateClickListener extends b_2 {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.setDate();
    }
}
