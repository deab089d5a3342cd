/*
 * Finishes payment after the cart refresh completes. If the payment fragment is still attached, it
 * reports the amount and transaction id to the fragment's listener, asking for printing only when
 * mode is 0, and then dismisses the fragment.
 */
package id.beltalia.kasirini;

import android.util.Log;

public final class PaymentConfirmCallback implements POSActivity.CartRefreshCallback {

    private final POSPaymentFragment paymentFragment;
    private final long amount;
    private final int mode;

    public PaymentConfirmCallback(POSPaymentFragment fragment, long bill, int paymentMode) {
        paymentFragment = fragment;
        amount = bill;
        mode = paymentMode;
    }

    @Override
    public final void onComplete() {

        Log.d("PAYMENT","2");

        if (paymentFragment.isAdded()) {
            boolean printFlag = false;
            Log.d("PAYMENT","3");
            if (mode == 0) {
                printFlag = true;
            }

            paymentFragment.listener.onPaymentConfirmed(amount, paymentFragment.transaction.getId(), printFlag);
            paymentFragment.dismiss();
        }
    }
}
