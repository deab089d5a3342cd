/*
 * Fills a customer detail screen with the customer's name, code and point balance and with visit
 * and transaction counts computed elsewhere. The counts are captured at construction, and run()
 * writes everything into the fragment's views at once, so it can be handed off as a Runnable.
 */
package id.beltalia.kasirini;

import Util.DateUtils;

public final class CustomerDetailUpdater
implements Runnable {
    public final CustomerDetailFragment fragment;
    public final int visitCount;
    public final int transactionCount;

    public CustomerDetailUpdater(CustomerDetailFragment fragment, int visitCount, int transactionCount) {
        this.fragment = fragment;
        this.visitCount = visitCount;
        this.transactionCount = transactionCount;
    }

    @Override
    public final void run() {
        int defaultState = CustomerDetailFragment.defaultState;
        CustomerDetailFragment customerDetailFragment = this.fragment;
        // Skips every view update while the fragment is detached, where its views may be unusable.
        if (!customerDetailFragment.isAdded()) {
            return;
        }
        customerDetailFragment.tvName.setText(customerDetailFragment.customer.getName());
        customerDetailFragment.tvCode.setText(customerDetailFragment.customer.getCustomerCode());
        customerDetailFragment.totalVisit.setText(DateUtils.formatDoubleIndonesian(this.visitCount));
        customerDetailFragment.totalTransaction.setText(DateUtils.formatDoubleIndonesian(this.transactionCount));
        customerDetailFragment.totalPoint.setText(DateUtils.formatLongAsRupiah(Long.valueOf(customerDetailFragment.customer.getPoint())));
    }
}
