/*
 * Click listener bound to the sort button. A debounced click calls openSortDialog on the held
 * fragment, which opens the sort dialog unless one tagged "dialog" is already present.
 */
package id.beltalia.kasirini.Report.PaymentMethod;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$OpenSortDialogClickListener extends DebouncingOnClickListener {
    public final ReportMonthlyBestSellerPaymentMethodFragment fragment;

    public ReportMonthlyBestSellerPaymentMethodFragment_ViewBinding$OpenSortDialogClickListener(ReportMonthlyBestSellerPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.openSortDialog();
    }
}
