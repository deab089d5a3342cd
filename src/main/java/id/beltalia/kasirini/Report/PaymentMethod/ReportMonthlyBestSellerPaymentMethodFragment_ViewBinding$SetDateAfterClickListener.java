/*
 * Click listener bound to the date_after view. A debounced click calls setDateAfter on the held
 * fragment, which moves selectedMonth forward one month and reloads from the first page.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateAfterClickListener extends DebouncingOnClickListener {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$SetDateAfterClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.setDateAfter();
    }
}
