/*
 * Finishes the POS screen after a payment. It reloads the cart, then either refreshes the cart
 * view or pops the back stack depending on POSActivity.isBusy. It then shows a payment-success
 * dialog carrying the transaction id, change and info flag, and starts a sync of the transaction
 * tables. These values are captured at construction, so the dialog shows what was passed in rather
 * than any later state.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import id.beltalia.kasirini.sync.SyncManager;

public final class PaymentSuccessRunnable implements Runnable {
    public final POSActivity activity;
    public final long change;
    public final String transactionId;
    public final boolean showInfo;

    public PaymentSuccessRunnable(POSActivity activity, long change, String transactionId, boolean showInfo) {
        this.activity = activity;
        this.change = change;
        this.transactionId = transactionId;
        this.showInfo = showInfo;
    }

    @Override
    public final void run() {
        POSActivity pOSActivity = this.activity;
        POSCartListFragment pOSCartListFragment = (POSCartListFragment) pOSActivity.getSupportFragmentManager().findFragmentById(R.id.cart_list_fragment);
        // findFragmentById can return null when the cart fragment is absent from the layout; the
        // check skips the reload in that case.
        if (pOSCartListFragment != null) {
            pOSCartListFragment.loadCartFromDatabase();
        }
        if (POSActivity.isBusy) {
            android.util.Log.d("BARCODESTUCK", "MASUK SINI");
            pOSActivity.refreshCartView();
        } else {
            android.util.Log.d("BARCODESTUCK", "MASUK ELSE");
            pOSActivity.getSupportFragmentManager().popBackStack();
        }
        FragmentManager supportFragmentManager = pOSActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = Util.CommonUtils.createTransaction(supportFragmentManager, supportFragmentManager);
        // Any fragment still tagged dialog is removed in the same transaction that shows the new
        // one, so the success dialog replaces it under that tag instead of sitting over it.
        Fragment dialogFragment = pOSActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialogFragment != null) {
            android.util.Log.d("BARCODE", "NOT NULL" + dialogFragment.getClass());
            createTransaction.remove(dialogFragment);
        }
        POSPaymentSuccessful pOSPaymentSuccessful = new POSPaymentSuccessful();
        Bundle bundle = new Bundle();
        String transactionId = this.transactionId;
        bundle.putString("TRANSACTION_ID", transactionId);
        long change = this.change;
        bundle.putLong("CHANGE", change);
        boolean showInfo = this.showInfo;
        bundle.putBoolean("SHOW_INFO", showInfo);
        pOSPaymentSuccessful.setArguments(bundle);
        pOSPaymentSuccessful.show(createTransaction, "dialog");
        SyncManager.startSyncDefault(SyncManager.transactionTables, pOSActivity.getApplicationContext(), pOSActivity.coordinatorLayout, new EmptySyncListener(), true);
    }
}
