package id.beltalia.kasirini;

import Util.AppDatabase;
import Util.AppExecutors;

import id.beltalia.kasirini.model.TransactionItem;

/**
 * Called by CancelCartItemTask once a cancelled cart line and its stock are settled: reloads the
 * cart on the main thread, which also recalculates the transaction.
 */
public final class CancelItemRefreshCallback implements POSActivity.LookupCallback {
    public final POSCartListFragment fragment;

    public CancelItemRefreshCallback(POSCartListFragment fragment, TransactionItem item, AppDatabase database) {
        this.fragment = fragment;
    }

    @Override
    public void onLookupResult() {
        AppExecutors.getInstance().mainThread.execute(new PosCartTask(fragment, 1));
    }
}
