/*
 * Runs a TransactionPoint sync through a SyncTask on the diskIO executor. Its onSyncCompleted path
 * shows the no-internet snackbar unless skipProgress is set, then reports onError to the
 * SyncManager callback.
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

public final class TransactionPointSync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Copied from isAlarmCalled and forwarded to the SyncTask without change.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, onSyncCompleted leaves the layout untouched.
     */
    public final boolean skipProgress;

    public TransactionPointSync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // Called after the optional snackbar, whichever branch was taken.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "TransactionPoint");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Gives the task this object as its first argument, with the name TransactionPoint and the
        // value 9.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "TransactionPoint", 9));
    }


}
