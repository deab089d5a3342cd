/*
 * Runs a RefundedTransactionItem sync through a SyncTask on the diskIO executor. Its
 * onSyncCompleted path shows the no-internet snackbar unless skipProgress is set, writes a debug
 * log line, then reports onError to the SyncManager callback.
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

public final class RefundedTransactionItemSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Holds the isAlarmCalled argument and hands it to the task unchanged.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, the snackbar is skipped, but the log line and the error report still run.
     */
    public final boolean skipProgress;

    public RefundedTransactionItemSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // This debug log is written whichever way the skipProgress check went.
        Log.d("HALO", "DISCON SCF");

        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "RefundedTransactionItem");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Passes this object, the name RefundedTransactionItem and the value 10 to the SyncTask.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "RefundedTransactionItem", 10));
    }

}
