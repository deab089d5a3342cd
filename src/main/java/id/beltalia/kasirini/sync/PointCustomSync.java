/*
 * Reacts to connectivity for one sync step. A lost connection can trigger a snackbar and always
 * triggers onError. An available connection logs the label, creates a session API client and
 * fetches the database instance, then starts a ServerSyncTask on the disk IO executor.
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

public final class PointCustomSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public PointCustomSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // When silent is true only the snackbar is skipped; onError runs in both cases.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "PointCustom");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // No result is reported from here; the task receives this listener, the callback,
        // forceSync, silent, the label and the number 8 as given, and completion comes from there.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "PointCustom", 8));
    }
}
