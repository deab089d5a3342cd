/*
 * Click listener bound to the end-date field. A debounced click calls setEndDate on the held
 * fragment, which opens the month-and-year picker on endDate's year and month.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetEndDateClickListener extends DebouncingOnClickListener {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetEndDateClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setEndDate();
    }
}
