/*
 * Wraps SyncResponseApplier so that its history update and record inserts run through
 * database.runInTransaction; run() only copies the fields and passes them on in the order of the
 * applier's constructor.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

// Applies the sync response inside a database transaction.
public final class SyncResponseRunner implements Runnable {
  public final AppDatabase database;

  public final ServerSyncHistory history;

  public final SyncResponse response;

  public final List records;

  public final SyncManager.SyncCallback syncListener;

  public final Context context;

  public final CoordinatorLayout parentLayout;

  public final boolean showErrors;

  public final String syncName;

  public final boolean hasMore;

  public SyncResponseRunner(AppDatabase database, Context context, CoordinatorLayout parentLayout,
      SyncResponse response, ServerSyncHistory history, SyncManager.SyncCallback syncListener,
      String syncName, List records, boolean showErrors, boolean hasMore) {
    this.database = database;
    this.history = history;
    this.response = response;
    this.records = records;
    this.syncListener = syncListener;
    this.context = context;
    this.parentLayout = parentLayout;
    this.showErrors = showErrors;
    this.hasMore = hasMore;
    this.syncName = syncName;
  }

  /**
   * showErrors goes out as the argument named silent and hasMore as the one named fullSync. Both
   * are booleans, so swapping them by position would still compile.
   */
  @Override
  public final void run() {
    AppDatabase database = this.database;
    ServerSyncHistory serverSyncHistory = this.history;
    SyncResponse responseBody = this.response;
    List dataList = this.records;
    SyncManager.SyncCallback syncListener = this.syncListener;
    Context context = this.context;
    CoordinatorLayout parentLayout = this.parentLayout;
    boolean silent = this.showErrors;
    boolean fullSync = this.hasMore;
    String syncName = this.syncName;

    // The applier's listener calls and its next-page connection check are also made from inside
    // this transaction callback.
    database.runInTransaction(
        new SyncResponseApplier(database, context, parentLayout, responseBody,
                serverSyncHistory, syncListener, syncName, dataList, silent, fullSync));
  }
}
