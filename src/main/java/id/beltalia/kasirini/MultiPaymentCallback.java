/*
 * Continues a multi-payment by queueing a deferred database task for the fragment's current
 * transaction on the disk IO executor, with a transaction callback that carries the payment amount
 * back to the same fragment.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;

import android.content.Context;
import android.util.Log;

import callback.TransactionCallback;

/**
 * Continues a multi-payment for the given amount by running a database
 * task for the fragment's current transaction.
 */
public final class MultiPaymentCallback implements POSActivity.LookupCallback {

    /**
     * Amount fixed at construction and passed unchanged into the transaction callback.
     */
    public final long totalAmount;

    // <editor-fold defaultstate="collapsed" desc="Reference to the enclosing instance">
    public final POSMultiPaymentFragment fragment;

    // </editor-fold>
    public MultiPaymentCallback(POSMultiPaymentFragment fragment, long totalAmount) {
        this.fragment = fragment;
        this.totalAmount = totalAmount;
    }

    @Override
    public void onLookupResult() {
        int DEFAULT_CODE = POSMultiPaymentFragment.DEFAULT_CODE;
        POSMultiPaymentFragment fragment_1 = this.fragment;
        Log.d("PAYMENT", "1");
        Context context = fragment_1.context;
        String transactionId = fragment_1.transaction.getId();
        // The callback holds the amount and the fragment, so results from the background task
        // reach this fragment.
        TransactionCallback callback = new TransactionCallback(2, totalAmount, fragment_1);
        boolean isCashier = POSActivity.isCashierMode;
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The work runs off the calling thread, and the fragment's transaction must be non-null
        // when the lookup result arrives.
        Util.AppExecutors.getInstance().diskIO.execute(new DeferredActionRunnable(appDatabase, transactionId, callback, context, 2));
    }
}
