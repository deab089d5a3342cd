/*
 * Continues a payment after a lookup reports its result. It builds a confirmation callback for the
 * same order id and request code. It then runs a deferred database action for the fragment's
 * current transaction on the disk I/O executor, which keeps the database work off the calling
 * thread.
 */
package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

public final class PaymentCallback implements POSActivity.LookupCallback
{
    public final POSPaymentFragment fragment;
    public final long orderId;
    public final int requestCode;
    public PaymentCallback(POSPaymentFragment fragment, long orderId, int requestCode)
    {
        this.fragment = fragment;
        this.orderId = orderId;
        this.requestCode = requestCode;
    }
    @Override
    public void onLookupResult()
    {
        Log.d("PAYMENT", "1");
        Context context = fragment.context;
        // The transaction id is read when the lookup result arrives, not when this callback was
        // built.
        String transactionId = fragment.transaction.getId();
        PaymentConfirmCallback lookupCallback = new PaymentConfirmCallback(fragment, this.orderId, this.requestCode);
        AppDatabase database = AppDatabase.getInstance(context);
        // The final argument 2 is passed to DeferredActionRunnable together with the confirmation
        // callback that it receives.
        AppExecutors.getInstance().diskIO.execute(new DeferredActionRunnable(database, transactionId, lookupCallback, context, 2));
    }
}
