/*
 * Click listener bound to the date_before view. A debounced click calls setDateBefore on the held
 * fragment, which moves selectedMonth back one month and reloads from the first page.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateBeforeClickListener extends DebouncingOnClickListener {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateBeforeClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateBefore();
    }
}
