/*
 * Relays the outcome of a transaction transfer to the bill list fragment. Both failure callbacks
 * hide its progress indicator, the no-connection case also shows a snackbar, and success calls
 * syncAndReload.
 */
package id.beltalia.kasirini;

import Util.ApiHelper;

import id.beltalia.kasirini.model.Transaction;

public final class TransactionTransferCallback implements Transaction.TransactionTransferListener {
    public final POSBillListFragment fragment;
    public TransactionTransferCallback(POSBillListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError() {
        final POSBillListFragment f = fragment;
        // isAdded is checked so that a failure arriving after the fragment has been detached does
        // not touch its views or context.
        if (f.isAdded()) {
            final int INITIAL_PAGE = POSBillListFragment.INITIAL_PAGE;
            f.hideProgress();
        }
    }

    @Override
    public final void onNoInternetConnection() {
        final POSBillListFragment f = fragment;
        if (f.isAdded()) {
            final int INITIAL_PAGE = POSBillListFragment.INITIAL_PAGE;
            f.hideProgress();
            ApiHelper.showNoInternetSnackbar(f.context, f.coordinatorLayout);
        }
    }

    @Override
    public final void onSuccess() {
        // everithing gone fine
        fragment.syncAndReload();
    }
}
