/*
 * Starts the "Voucher" step when the network callback reports a connection. onNetworkAvailable
 * creates a session CashierApi and gets the database, then queues a SyncTask on the disk I/O
 * executor with this callback, the listener, both flags, the name "Voucher" and the number 4. A
 * lost connection instead ends in onError on the listener.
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

public final class VoucherSyncCallback implements NetworkChangeReceiver.NetworkCallback {
  public final Context context;

  public final CoordinatorLayout parentLayout;

  public final SyncManager.SyncCallback syncListener;

  public final boolean fullSync;

  public final boolean silent;

  @Override
  public final void onNetworkAvailable() {
    Log.d("CURRENTSYNC", "Voucher");

    Context context = this.context;
    // A new CashierApi is created on every call from ApiHelper's session client.
    CashierApi apiService = ApiHelper.getSessionApiClient(context).create(CashierApi.class);
    AppDatabase database = AppDatabase.getInstance(context);
    Executor executor = AppExecutors.getInstance().diskIO;
    SyncManager.SyncCallback syncListener = this.syncListener;
    boolean fullSync = this.fullSync;
    CoordinatorLayout parentLayout = this.parentLayout;
    boolean silent = this.silent;

    // This queues a SyncTask, not the ServerSyncTask that the Unit callback uses, and returns
    // before the task runs.
    executor.execute(new SyncTask(this, database, syncListener, fullSync, apiService,
        context, parentLayout, silent, "Voucher", 4));
  }

  public VoucherSyncCallback(Context context, CoordinatorLayout parentLayout,
      SyncManager.SyncCallback syncListener, boolean fullSync, boolean silent) {
    this.context = context;
    this.parentLayout = parentLayout;
    this.syncListener = syncListener;
    this.fullSync = fullSync;
    this.silent = silent;
  }

  @Override
  public final void onNetworkLost() {
    // When silent is true no snackbar appears, but the listener still gets onError.
    if (!silent) {
      ApiHelper.showNoInternetSnackbar(context, parentLayout);
    }
    syncListener.onError();
  }
}
