/*
 * Listens for connectivity changes on behalf of one sync step. When disconnected, it optionally
 * warns with a snackbar and signals an error. When connected, it creates a session API client and
 * gets the database instance, then runs a ServerSyncRunner on the disk IO executor to do the work.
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

public final class EmployeeRoleSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public EmployeeRoleSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // The silent flag hides only the snackbar; the error callback still runs so the caller
        // learns of the failure.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "EmployeeRole");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // This method returns without touching the callback, leaving success or failure to the
        // runner, which gets this listener, the flags, the label and the number 0 as given.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncRunner(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "EmployeeRole", 0));
    }
}
