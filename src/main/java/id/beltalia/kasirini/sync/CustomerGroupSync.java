/*
 * Runs a CustomerGroup sync by giving a ServerSyncTask to the diskIO executor. If onSyncCompleted
 * is called, it shows the no-internet snackbar unless skipProgress is set, then reports onError to
 * the SyncManager callback.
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

public final class CustomerGroupSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Set from the constructor's isAlarmCalled argument and passed unchanged to the task.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, onSyncCompleted shows nothing in the layout and only reports the error.
     */
    public final boolean skipProgress;

    public CustomerGroupSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // Runs whether or not the snackbar was shown, so every call here reaches the callback.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "CustomerGroup");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // This object goes in as the task's first argument, together with the name CustomerGroup
        // and the value 3.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "CustomerGroup", 3));

    }


}
