/*
 * Connectivity callback for one sync step. Offline, it may show a no-internet snackbar and reports
 * an error. Online, it logs its label, builds a session API client and the database handle, and
 * queues a ServerSyncRunner on the disk IO executor to carry out the work.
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

public final class PointItemSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public PointItemSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // The snackbar depends on silent, but onError is called either way.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "PointItem");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // The callback is left untouched here; the runner gets this listener, both flags, the
        // label and the number 8 unchanged and is responsible for signalling the outcome.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncRunner(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "PointItem", 8));
    }
}
