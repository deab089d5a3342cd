/*
 * Click listener bound to the date field. A debounced click calls setDate on the held fragment,
 * which opens the month-and-year picker on the currently selected month and year.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateClickListener extends DebouncingOnClickListener {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDate();
    }
}
