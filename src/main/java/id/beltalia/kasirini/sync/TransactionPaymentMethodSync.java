/*
 * Connectivity listener for one sync step. When disconnected, it may show a no-internet snackbar
 * and reports an error. When connected, it logs the label, sets up a session API client and the
 * database handle, and submits a ServerSyncTask to the disk IO executor to do the work.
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

public final class TransactionPaymentMethodSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public TransactionPaymentMethodSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent hides only the snackbar; onError fires in both cases.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "TransactionPaymentMethod");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // No callback is invoked from here, so the task reports the outcome; it gets this
        // listener, the callback, both flags, the label and the number 1, all passed through
        // unchanged.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "TransactionPaymentMethod", 1));
    }
}
