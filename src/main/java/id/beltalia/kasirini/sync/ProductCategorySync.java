/*
 * Runs a ProductCategory sync through a SyncTask on the diskIO executor. Its onSyncCompleted path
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

public final class ProductCategorySync implements NetworkChangeReceiver.SyncCallback {

    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Carries the constructor's isAlarmCalled value through to the task.
     */
    public final boolean forceSync;
    public final CoordinatorLayout layout;
    /**
     * When true, onSyncCompleted skips the snackbar on the layout.
     */
    public final boolean skipProgress;

    public ProductCategorySync(Context context, CoordinatorLayout fragmentLayout, SyncManager.SyncCallback callback, boolean isAlarmCalled, boolean skipProgress) {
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

        // Called after the optional snackbar on every path.
        callback.onError();
    }

    @Override
    public void runSync() {
        Log.d("CURRENTSYNC", "ProductCategory");

        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase dbInsance = AppDatabase.getInstance(context);
        // Gives the task this object as its first argument, plus the name ProductCategory and the
        // value 7. The API client and database are looked up fresh on each runSync call.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, dbInsance, callback, forceSync, cashierApi, context, layout, skipProgress, "ProductCategory", 7));
    }

}
