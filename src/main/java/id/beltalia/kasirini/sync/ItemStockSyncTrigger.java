/*
 * Starts a sync step labelled ItemStock, or signals failure when it cannot. start() creates a
 * session CashierApi client and gets the shared AppDatabase. It queues a SyncTask on the diskIO
 * executor, so the step runs off the calling thread. stop() is the failure path, and it also
 * reports to the SyncManager callback.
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

public final class ItemStockSyncTrigger implements NetworkChangeReceiver.SyncCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    public final boolean force;
    public final CoordinatorLayout layout;
    public final boolean silent;

    public ItemStockSyncTrigger(final Context context, final CoordinatorLayout coordinatorLayout, final SyncManager.SyncCallback syncCallback, final boolean force, final boolean silent) {
        this.context = context;
        this.callback = syncCallback;
        this.force = force;
        this.layout = coordinatorLayout;
        this.silent = silent;
    }

    @Override // id.beltalia.kasirini.NetworkChangeReceiver.SyncCallback
    public final void start() {
        Log.d("CURRENTSYNC", "ItemStock");
        CashierApi api = ApiHelper.getSessionApiClient(this.context).create(CashierApi.class);
        AppDatabase database = AppDatabase.getInstance(this.context);
        Executor executor = AppExecutors.getInstance().diskIO;
        // The SyncTask receives this trigger, the callback, force, silent, the label ItemStock and
        // type 6; all of the step's behaviour is left to it.
        executor.execute(new SyncTask(this, database, this.callback, this.force, api, this.context, this.layout, this.silent, "ItemStock", 6));
    }

    @Override
    public final void stop() {
        // Silent mode suppresses only the snackbar; onError is sent every time, so the callback is
        // told that the step did not run.
        if (!this.silent) {
            ApiHelper.showNoInternetSnackbar(this.context, this.layout);
        }
        this.callback.onError();
    }
}
