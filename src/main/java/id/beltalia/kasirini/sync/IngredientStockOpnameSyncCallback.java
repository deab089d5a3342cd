/*
 * Starts the ingredient stock opname sync when the network receiver reports a connection, and
 * reports failure when it reports none. onConnected builds a session API client and gets the
 * database on the calling thread, then hands both, with the stored flags, to a SyncTask on the
 * disk I/O executor, so the sync itself runs off the caller's thread. onDisconnected shows the
 * no-internet snackbar unless quiet and then calls callback.onError.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;

public final class IngredientStockOpnameSyncCallback implements NetworkChangeReceiver.NetworkCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * manual is passed unchanged to SyncTask; quiet is passed too and also stops the snackbar in
     * onDisconnected.
     */
    public final boolean manual;
    public final CoordinatorLayout layout;
    public final boolean quiet;

    public IngredientStockOpnameSyncCallback(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, boolean manual, boolean quiet) {
        this.context = context;
        this.callback = callback;
        this.manual = manual;
        this.layout = layout;
        this.quiet = quiet;
    }

    @Override
    public final void onConnected() {
        String className = "IngredientStockOpname";
        Log.d("CURRENTSYNC", className);
        Context context = this.context;
        CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase db = AppDatabase.getInstance(this.context);
        // The name "IngredientStockOpname" and the number 5 go to SyncTask as they stand; this
        // class reads neither.
        Util.AppExecutors.getInstance().diskIO.execute(
                new SyncTask(this, db, this.callback, this.manual, apiService, this.context, this.layout, this.quiet, className, 5));
    }

    @Override
    public final void onDisconnected() {
        if (!quiet) {
            Util.ApiHelper.showNoInternetSnackbar(context, layout);
        }
        // Runs whether or not the snackbar was shown, so the caller hears of the failure even in
        // quiet mode.
        callback.onError();
    }
}
