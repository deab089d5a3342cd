/*
 * Handles connectivity changes for the employee sync. When the network is available, it creates
 * the session API client and database handle and queues a ServerSyncRunner on the disk executor,
 * tagged "Employee" with the number 2. When the network is lost, it shows a snackbar unless silent
 * is set.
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

public final class EmployeeSyncCallback implements NetworkChangeReceiver.SyncCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    public final boolean showLoading;
    public final CoordinatorLayout layout;
    public final boolean silent;

 

    @Override public void onNetworkAvailable() {
        Log.d("CURRENTSYNC", "Employee");
        Context appContext = context;
        CashierApi api = ApiHelper.getSessionApiClient(appContext).create(CashierApi.class);
        AppDatabase database = AppDatabase.getInstance(appContext);
        // Runs off the calling thread; the "Employee" string and the 2 are passed through
        // unchanged.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncRunner(this, database, callback, showLoading, api, context, layout, silent, "Employee", 2));
    }

    @Override public void onNetworkLost() {
        if(!silent) ApiHelper.showNoInternetSnackbar(context, layout);
        // Called whether or not the snackbar was shown, so silent mode still ends the sync with an
        // error.
        callback.onError();
    }

    /**
     * Here showLoading comes before silent, the reverse of the access-right handler's parameter
     * order.
     */
    public EmployeeSyncCallback(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, boolean showLoading, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.showLoading = showLoading;
        this.layout = layout;
        this.silent = silent;
    }

}
