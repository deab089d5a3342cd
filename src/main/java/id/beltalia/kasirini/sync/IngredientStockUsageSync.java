/*
 * Wraps one upload pass as a network-change callback. startSync builds a session API client and
 * gets the app database, then queues a ServerSyncRunner on the disk I/O executor. The runner is
 * tagged "IngredientStockUsage" with type 6 and receives every constructor value. finishSync
 * reports failure through the listener.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;

import java.util.concurrent.Executor;

public final class IngredientStockUsageSync implements NetworkChangeReceiver.SyncCallback {
    public final Context context;
    public final SyncManager.SyncCallback listener;
    public final boolean force;
    public final CoordinatorLayout layout;
    public final boolean showProgress;

    public IngredientStockUsageSync(Context context, CoordinatorLayout layout, SyncManager.SyncCallback listener, boolean force, boolean showProgress) {
        this.context = context;
        this.listener = listener;
        this.force = force;
        this.layout = layout;
        this.showProgress = showProgress;
    }

    @Override
    public void startSync() {
        Log.d("CURRENTSYNC","IngredientStockUsage");
        CashierApi apiService =
                ApiHelper.getSessionApiClient(context).create(CashierApi.class);

        AppDatabase database = AppDatabase.getInstance(context);
        // The work goes to the disk I/O executor, so startSync returns before the runner does any
        // of its work.
        Executor executor = AppExecutors.getInstance().diskIO;
        executor.execute(new ServerSyncRunner(this, database, listener, force, apiService, context, layout, showProgress, "IngredientStockUsage",6));
    }

    @Override
    public void finishSync() {
        // The snackbar appears only when showProgress is false, while the listener's onError is
        // called in both cases.
        if (!showProgress)
            ApiHelper.showNoInternetSnackbar(context, layout);
        listener.onError();
    }
}
