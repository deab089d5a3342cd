/*
 * Handles the customer-name dialog result on the POS cart: prints any saved receipt text,
 * optionally queues a cart refresh on the main-thread executor, reloads the cart from the database
 * and then starts a sync of the transaction tables to the server.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import Util.AppExecutors;
import id.beltalia.kasirini.sync.SyncManager;

public final class PosCartResultListener implements FragmentResultListener {

    public final POSCartListFragment fragment;
    public final boolean refreshOnSave;

    public PosCartResultListener(POSCartListFragment fragment,
                          boolean refreshOnSave) {
        this.fragment = fragment;
        this.refreshOnSave = refreshOnSave;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Results under any other request key are ignored, so nothing is printed, reloaded or
        // synced for them.
        if (requestKey.equals("CustomerInputNameDialog")) {
            String receipt = result.getString("RECEIPT_SAVED");
            // Printing is skipped when the bundle has no RECEIPT_SAVED entry; the reload and sync
            // below still run.
            if (receipt != null) {
                fragment.printText(receipt);
            }

            if (refreshOnSave) {
                AppExecutors.getInstance().mainThread.execute(new POSCartRefreshRunnable(fragment));
            }

            fragment.loadCartFromDatabase();

            //sync transaction data to server
            SyncManager.startSyncDefault(SyncManager.transactionTables,
                    fragment.context,
                    fragment.coordinatorLayout,
                    new EmptySyncListener(),
                    true);
        }
    }
}
