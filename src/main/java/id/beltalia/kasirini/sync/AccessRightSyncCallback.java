/*
 * Handles connectivity changes for the access-right sync. When the network is available, it builds
 * a session API client and a database handle from the stored context and queues a ServerSyncTask2
 * on the disk executor. When the network is lost, it shows a snackbar unless silent and reports an
 * error to the sync callback.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;

public final class AccessRightSyncCallback implements NetworkChangeReceiver.SyncCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    public final CoordinatorLayout layout;
    public final boolean silent;
    public final boolean showLoading;

    @Override public void onNetworkAvailable() {
        Log.d("CURRENTSYNC22", "AccessRight");
        Context appContext = context;
        CashierApi api = ApiHelper.getSessionApiClient(appContext).create(CashierApi.class);
        AppDatabase database = AppDatabase.getInstance(appContext);
        // The task runs on the disk executor rather than on the caller's thread. It receives this
        // object and every stored flag.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, database, callback, api, context, layout, silent, showLoading));
    }

    @Override public void onNetworkLost() {
        if(!silent) ApiHelper.showNoInternetSnackbar(context, layout);
        // The error is reported even when silent is set; silent only suppresses the snackbar.
        callback.onError();
    }

    public AccessRightSyncCallback(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, boolean silent, boolean showLoading) {
        this.context = context;
        this.callback = callback;
        this.layout = layout;
        this.silent = silent;
        this.showLoading = showLoading;
    }
}
