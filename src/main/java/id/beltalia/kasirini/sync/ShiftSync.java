/*
 * Listens for connectivity on behalf of one sync step. Offline, it can show a no-internet snackbar
 * and reports an error. Online, it logs its label, creates a session API client and gets the
 * database instance, then passes the work to a SyncTask on the disk IO executor.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.AppExecutors;

import android.content.Context;
import android.util.Log;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.sync.SyncManager.SyncCallback;

public final class ShiftSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public ShiftSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Only the snackbar depends on silent; onError is called regardless.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "Shift");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // No result is reported here; the SyncTask is given this listener, the callback, both
        // flags, the label and the number 1 unchanged and signals completion or failure itself.
        AppExecutors.getInstance().diskIO.execute(new SyncTask(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "Shift", 1));
    }
}
