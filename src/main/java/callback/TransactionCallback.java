package callback;

import android.util.Log;

import id.beltalia.kasirini.POSActivity;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.POSPaymentFragment;

/**
 * Runs after the cart refresh that follows a multi-payment, like PaymentConfirmCallback does for
 * the single payment: the host is told the payment is complete and confirmed (it shows the success
 * screen with the change and starts the sync), and the payment dialog closes. Nothing happens once
 * the fragment is no longer added.
 */
public final class TransactionCallback implements POSActivity.CartRefreshCallback {
    public final int mode;
    public final long amount;
    public final POSMultiPaymentFragment fragment;

    public TransactionCallback(int mode, long amount, POSMultiPaymentFragment fragment) {
        this.mode = mode;
        this.amount = amount;
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        Log.d("PAYMENT", "2");
        if (fragment.isAdded()) {
            fragment.listener.onPaymentCompleted();
            ((POSPaymentFragment.OnPaymentListener) fragment.listener).onPaymentConfirmed(amount, fragment.transaction.getId(), mode == 0);
            fragment.dismiss();
        }
    }
}
