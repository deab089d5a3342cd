/*
 * Listens for connectivity on behalf of one sync step. On disconnect, it optionally shows a
 * snackbar and signals onError. On connect, it logs the label, creates a session API client and
 * the database instance, and submits a ServerSyncTask2 to the disk IO executor for the remaining
 * work.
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

public final class PointRewardSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public PointRewardSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent hides only the snackbar; the error is still reported through the callback.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "PointReward");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Nothing is reported from this method; the ServerSyncTask2 receives this listener, the
        // callback, both flags, the label and the number 9 as given and reports the outcome
        // itself.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "PointReward", 9));
    }
}
