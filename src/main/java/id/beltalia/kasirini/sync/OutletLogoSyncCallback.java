/*
 * Runs the OutletLogo sync step, built the same way as the IngredientStock step. startSync creates
 * a session CashierApi client and gets the AppDatabase instance, then queues a ServerSyncRunner on
 * the diskIO executor, while finishSync calls callback.onError. It uses the ServerSyncRunner
 * constructor that takes context before the api. That constructor carries no table name and no
 * trailing number, unlike the IngredientStock step.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;

import android.content.Context;

import api.CashierApi;

import id.beltalia.kasirini.NetworkChangeReceiver;

import java.util.concurrent.Executor;

public final class OutletLogoSyncCallback implements NetworkChangeReceiver.SyncCallback {
    public final android.content.Context context;
    public final SyncManager.SyncCallback callback;
    public final boolean refresh;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final boolean skipHide;

    public OutletLogoSyncCallback(android.content.Context context2, androidx.coordinatorlayout.widget.CoordinatorLayout layout2, SyncManager.SyncCallback syncCallback, boolean z, boolean z2) {
        context = context2;
        callback = syncCallback;
        refresh = z;
        layout = layout2;
        skipHide = z2;
    }

    @Override
    public final void finishSync() {
        // When skipHide is true the no-internet snackbar is skipped, but onError is called either
        // way.
        if (!skipHide) {
            Util.ApiHelper.showNoInternetSnackbar(context, layout);
        }
        callback.onError();
    }

    @Override
    public final void startSync() {
        android.util.Log.d("CURRENTSYNC", "OutletLogo");
        Context context2 = context;
        CashierApi api = ApiHelper.getSessionApiClient(context2).create(CashierApi.class);
        AppDatabase database = AppDatabase.getInstance(context2);
        Executor executor = AppExecutors.getInstance().diskIO;
        executor.execute(new ServerSyncRunner(this, database, callback, refresh, context, api, layout, skipHide));
    }
}
