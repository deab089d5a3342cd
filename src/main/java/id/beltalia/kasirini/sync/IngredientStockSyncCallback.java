/*
 * Runs the IngredientStock sync step that NetworkChangeReceiver can drive through two entry
 * points. startSync builds a session CashierApi client and gets the AppDatabase instance, then
 * queues a ServerSyncRunner on the diskIO executor, passing this object and its stored flags.
 * finishSync reports failure through the callback. All five fields are set once in the constructor
 * and passed on unchanged.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.ApiHelper;
import Util.AppExecutors;

import android.content.Context;

import api.CashierApi;

import id.beltalia.kasirini.NetworkChangeReceiver;

import java.util.concurrent.Executor;

public final class IngredientStockSyncCallback implements NetworkChangeReceiver.SyncCallback {
    public final android.content.Context context;
    public final SyncManager.SyncCallback callback;
    public final boolean refresh;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final boolean skipHide;

    public IngredientStockSyncCallback(android.content.Context context2, androidx.coordinatorlayout.widget.CoordinatorLayout layout2, SyncManager.SyncCallback syncCallback, boolean z, boolean z2) {
        context = context2;
        callback = syncCallback;
        refresh = z;
        layout = layout2;
        skipHide = z2;
    }

    @Override
    public final void finishSync() {
        // When skipHide is true, only the snackbar is suppressed; callback.onError runs in both
        // cases.
        if (!skipHide) {
            Util.ApiHelper.showNoInternetSnackbar(context, layout);
        }
        callback.onError();
    }

    @Override
    public final void startSync() {
        android.util.Log.d("CURRENTSYNC", "IngredientStock");
        Context context2 = context;
        CashierApi api = ApiHelper.getSessionApiClient(context2).create(CashierApi.class);
        AppDatabase database = AppDatabase.getInstance(context2);
        Executor executor = AppExecutors.getInstance().diskIO;
        executor.execute(new ServerSyncRunner(this, database, callback, refresh, api, context, layout, skipHide, "IngredientStock", 5));
    }
}
