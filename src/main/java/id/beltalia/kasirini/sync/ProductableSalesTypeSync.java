/*
 * Handles connectivity events for one sync step. Losing the connection may show a no-internet
 * snackbar and reports onError. Gaining it logs the label, builds a session API client and gets
 * the database instance, then runs a ServerSyncTask on the disk IO executor.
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

public final class ProductableSalesTypeSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ProductableSalesTypeSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Only the snackbar is gated by silent; onError fires whether or not it is shown.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "ProductableSalesType");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // No callback is made here, so the task must report success or failure; it is given this
        // listener, forceSync, silent, the label and the number 11, all passed through unchanged.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "ProductableSalesType", 11));
    }
}
