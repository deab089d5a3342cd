/*
 * Runs a TransactionVoucher sync by giving a ServerSyncTask to the diskIO executor. Its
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

public final class TransactionVoucherSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Set from the constructor's isAlarmCalled argument and passed to the task unchanged.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, the snackbar is skipped and only the callback hears of the failure.
     */
    public final boolean skipProgress;

    public TransactionVoucherSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // Runs on every call, after the optional snackbar.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "TransactionVoucher");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Passes this object, the name TransactionVoucher and the value 9 to ServerSyncTask.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "TransactionVoucher", 9));
    }
}
