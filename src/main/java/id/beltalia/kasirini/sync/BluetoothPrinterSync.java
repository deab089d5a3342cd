/*
 * Connectivity listener for one sync step. Offline, it can show a no-internet snackbar and then
 * reports an error. Online, it logs its label, builds a session API client and the database
 * instance, and hands all further work to a ServerSyncTask2 on the disk IO executor.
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

public final class BluetoothPrinterSync implements NetworkChangeReceiver.ConnectionListener {
    public final Context context;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final SyncCallback callback;
    public final boolean forceSync, silent;

    public BluetoothPrinterSync(Context context, androidx.coordinatorlayout.widget.CoordinatorLayout rootView, SyncCallback callback, boolean forceSync, boolean silent) {
        this.context = context;
        this.callback = callback;
        this.forceSync = forceSync;
        this.rootView = rootView;
        this.silent = silent;
    }
    @Override
    public void onDisconnected() {
        // Silent mode suppresses only the snackbar; onError is called either way.
        if (!silent)
            ApiHelper.showNoInternetSnackbar(context, rootView);
        callback.onError();
    }

    @Override
    public void onConnected() {
        Log.d("CURRENTSYNC", "BluetoothPrinter");
        CashierApi cashierApi = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // No callback fires here, so the outcome after connecting is reported by the task. The
        // task receives this listener, both flags, the label and the number 2 unchanged, and
        // forceSync is used only by being forwarded.
        AppExecutors.getInstance().diskIO.execute(new ServerSyncTask2(this, appDatabase, callback, forceSync, cashierApi, context, rootView, silent, "BluetoothPrinter", 2));
    }
}
