/*
 * Connectivity callback for one sync step. A lost connection may show a snackbar, writes a debug
 * log line and then reports onError. An available connection logs the label, builds a session API
 * client and the database handle, and submits a ServerSyncTask2 on the disk IO executor.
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

public final class ShiftCashFlowSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ShiftCashFlowSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent gates only the snackbar; the debug log and the error callback below run either
        // way.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        Log.d("HALO", "DISCON SCF");
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "ShiftCashFlow");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Nothing here calls the callback; the ServerSyncTask2 receives this listener, both flags,
        // the label and the number 1 as given and is left to report the outcome.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "ShiftCashFlow", 1));
    }
}
