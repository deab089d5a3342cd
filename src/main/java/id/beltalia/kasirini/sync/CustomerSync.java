/*
 * Runs a Customer sync on the diskIO executor through a SyncTask. Its onSyncCompleted path shows
 * the no-internet snackbar unless skipProgress is set, then reports onError to the SyncManager
 * callback.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;
import api.CashierApi;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;

public final class CustomerSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Holds the constructor's isAlarmCalled value, which runSync forwards to the task.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, onSyncCompleted skips the snackbar.
     */
    public final boolean skipProgress;

    public CustomerSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
        this.context = context;
        this.callback = callback;
        this.forceSync = isAlarmCalled;
        this.layout = fragmentLayout;
        this.skipProgress = skipProgress;
    }

    @Override
    public void onSyncCompleted() {
        if(!skipProgress)
            ApiHelper.showNoInternetSnackbar(context, layout);

        // Called after the optional snackbar, so the callback hears of the failure even when no UI
        // is shown.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "Customer");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Passes this object as the task's first argument, with the name Customer and the value 3.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "Customer", 3));
    }


}
