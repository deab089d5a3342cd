/*
 * Handles connectivity events for one sync step. Offline, it may show a snackbar and always
 * reports an error. Online, it logs its label, builds a session API client and the database
 * handle, and submits a ServerSyncTask to the disk IO executor, where the actual work happens.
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

public final class ItemStockWasteSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ItemStockWasteSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // With silent set, the snackbar is skipped but onError still fires.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "ItemStockWaste");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Nothing here reports completion; the ServerSyncTask gets this listener, the callback,
        // both flags, the label and the number 7 as given, and the outcome is reported from there.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "ItemStockWaste", 7));
    }
}
