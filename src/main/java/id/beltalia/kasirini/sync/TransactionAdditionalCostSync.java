/*
 * Runs a TransactionAdditionalCost sync by giving a ServerSyncRunner to the diskIO executor. Its
 * onSyncCompleted path shows the no-internet snackbar unless skipProgress is set, then reports
 * onError to the SyncManager callback.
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

public final class TransactionAdditionalCostSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Holds the isAlarmCalled value, which runSync hands to the runner unchanged.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, no snackbar is shown; only the callback is notified.
     */
    public final boolean skipProgress;

    public TransactionAdditionalCostSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // Reached on every call, after the optional snackbar.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "TransactionAdditionalCost");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Passes this object, the name TransactionAdditionalCost and the value 9 to
        // ServerSyncRunner.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncRunner(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "TransactionAdditionalCost", 9));
    }
}
