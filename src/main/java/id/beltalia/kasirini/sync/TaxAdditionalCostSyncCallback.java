/*
 * Starts the TaxAdditionalCost table sync once a network connection is available. onConnected
 * builds a session API client and gets the shared database and disk executor. It then queues a
 * SyncTask labelled "TaxAdditionalCost" with step 0, passing itself and the caller's callback.
 * onComplete instead reports failure.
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

public final class TaxAdditionalCostSyncCallback implements NetworkChangeReceiver.NetworkCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    public final boolean isRefresh;
    public final CoordinatorLayout layout;
    public final boolean silent;

    public TaxAdditionalCostSyncCallback(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, boolean isRefresh, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.isRefresh = isRefresh;
        this.layout = layout;
        this.silent = silent;
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "TaxAdditionalCost");

        // The client, database and executor are fetched again on every connection; only the
        // constructor fields persist between calls.
        CashierApi api = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase db = AppDatabase.getInstance(context);
        Executor diskIO = AppExecutors.getInstance().diskIO;

        diskIO.execute(new SyncTask(this, db, this.callback, isRefresh, api, context, layout, silent, "TaxAdditionalCost", 0));


    }

    @Override
    public void onComplete() {
        // silent only hides the snackbar; callback.onError runs in both cases, so the caller
        // always learns this attempt failed.
        if (!this.silent)
            ApiHelper.showNoInternetSnackbar(context, layout);
        callback.onError();
    }


}
