/*
 * Connectivity listener for one sync step. Offline, it can show a snackbar and reports an error.
 * Online, it logs its label, sets up a session API client and the database handle, and hands the
 * rest to a ServerSyncTask on the disk IO executor.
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

public final class ReceiptSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ReceiptSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent suppresses the snackbar only; the error callback is made in both cases.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "Receipt");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // This method does not call the callback; the ServerSyncTask receives this listener, both
        // flags, the label and the number 2 as given and reports completion or failure itself.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "Receipt", 2));
    }
}
