/*
 * Connectivity listener for one sync step. When disconnected, it optionally shows a no-internet
 * snackbar and reports onError. When connected, it logs its label, sets up a session API client
 * and the database instance, and passes everything to a SyncTask running on the disk IO executor.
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

public final class PointCollectSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public PointCollectSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent mode affects only the snackbar; the error callback is made regardless.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "PointCollect");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // This method never calls the callback itself; the SyncTask, which receives this listener,
        // both flags, the label and the number 8 unchanged, is left to report the result.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "PointCollect", 8));
    }
}
