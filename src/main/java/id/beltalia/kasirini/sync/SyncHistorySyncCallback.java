/*
 * Starts the table sync-time exchange when the network receiver reports a connection, and reports
 * failure when it reports none. onConnected builds a session API client and gets the database,
 * then runs a ServerSyncTimeTask on the disk I/O executor, which sends the stored last update
 * times. onDisconnected shows the no-internet snackbar and then calls callback.onError.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;

public final class SyncHistorySyncCallback implements NetworkChangeReceiver.NetworkCallback {
    public final Context context;
    public final SyncManager.SyncCallback callback;
    public final CoordinatorLayout layout;
    public final boolean quiet;

    public SyncHistorySyncCallback(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback) {
        this.context = context;
        this.callback = callback;
        this.layout = layout;
        // quiet is fixed to false, so a disconnect here always shows the snackbar and the task is
        // never quiet.
        this.quiet = false;
    }

    @Override
    public final void onConnected() {
        // The name passed on is SyncManager's simple name, not a table name.
        String simpleName = SyncManager.class.getSimpleName();
        Log.d("CURRENTSYNC", simpleName);
        Context context = this.context;
        CashierApi apiService = Util.ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase db = AppDatabase.getInstance(this.context);
        Util.AppExecutors.getInstance().diskIO.execute(
                new ServerSyncTimeTask(this, db, apiService, this.context, this.layout, this.callback, simpleName, this.quiet));
    }

    @Override
    public final void onDisconnected() {
        if (!quiet) {
            Util.ApiHelper.showNoInternetSnackbar(context, layout);
        }
        // Runs after the snackbar on every disconnect.
        callback.onError();
    }
}
