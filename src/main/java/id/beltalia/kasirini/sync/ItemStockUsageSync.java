/*
 * Connectivity callback for one sync step. Losing the connection shows an optional no-internet
 * snackbar and reports onError. Gaining it logs the label, prepares a session API client and the
 * database, and queues a ServerSyncTask2 on the disk IO executor, which carries out the rest.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

public final class ItemStockUsageSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ItemStockUsageSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Only the snackbar depends on silent; onError is reached whether or not it is shown.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "ItemStockUsage");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The callback is not invoked here, so the queued task must report the result; it receives
        // this listener, forceSync, silent, the label and the number 8 unchanged.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "ItemStockUsage", 8));
    }
}
