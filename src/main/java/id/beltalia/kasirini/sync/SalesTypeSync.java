/*
 * Reacts to connectivity changes for one sync step. When offline, it optionally shows a
 * no-internet snackbar and reports onError. When online, it logs the label, creates a session API
 * client and the database instance, and queues a ServerSyncTask2 on the disk IO executor.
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

public final class SalesTypeSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public SalesTypeSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // The silent flag only hides the snackbar; onError still runs.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "SalesType");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The outcome is not reported here; the queued task gets this listener, the callback,
        // forceSync, silent, the label and the number 5 unchanged and signals the result itself.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "SalesType", 5));
    }
}
