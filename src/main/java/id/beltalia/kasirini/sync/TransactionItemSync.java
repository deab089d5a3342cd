/*
 * Handles connectivity events for one sync step. Losing the connection optionally shows a snackbar
 * and signals onError. Gaining it logs the label, builds a session API client and fetches the
 * database instance, then runs a ServerSyncRunner on the disk IO executor.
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

public final class TransactionItemSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public TransactionItemSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // With silent set, the snackbar is skipped, but the caller still receives onError.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "TransactionItem");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // This method leaves the callback alone; the runner receives this listener, forceSync,
        // silent, the label and the number 1 as given and is responsible for reporting success or
        // failure.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncRunner(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "TransactionItem", 1));
    }
}
