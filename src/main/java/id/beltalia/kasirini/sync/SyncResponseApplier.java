/*
 * Applies one server answer for the access-right table. SyncResponseRunner builds this object with
 * the same arguments and runs it through database.runInTransaction, so the history update and the
 * record inserts happen inside that one transaction. When the records are merged, a local row with
 * a later updatedAt is kept over the incoming one.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.AccessRight;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;

// Stores the sync times and the access rights; requests the next batch when 100 records came back.
public final class SyncResponseApplier implements Runnable {
  public final ServerSyncHistory history;

  public final SyncResponse response;

  /**
   * run() removes entries from this list through its iterator, so the list the caller passed in is
   * changed as well.
   */
  public final List records;

  public final AppDatabase database;

  public final SyncManager.SyncCallback syncListener;

  public final Context context;

  public final CoordinatorLayout parentLayout;

  public final boolean showErrors;

  public final String syncName;

  /**
   * Not used for any decision here; it is only passed on as the last argument to
   * AccessRightSyncCallback.
   */
  public final boolean hasMore;

  public SyncResponseApplier(AppDatabase database, Context context, CoordinatorLayout parentLayout,
      SyncResponse response, ServerSyncHistory history, SyncManager.SyncCallback syncListener,
      String syncName, List records, boolean showErrors, boolean hasMore) {
    this.history = history;
    this.response = response;
    this.database = database;
    this.records = records;
    this.syncListener = syncListener;
    this.context = context;
    this.parentLayout = parentLayout;
    this.showErrors = showErrors;
    this.hasMore = hasMore;
    this.syncName = syncName;
  }

  @Override
  public final void run() {
    ServerSyncHistory serverSyncHistory = this.history;
    SyncResponse responseBody = this.response;
    AppDatabase database = this.database;
    List dataList = this.records;
    SyncManager.SyncCallback syncListener = this.syncListener;
    Context context = this.context;
    CoordinatorLayout parentLayout = this.parentLayout;
    boolean silent = this.showErrors;
    boolean fullSync = this.hasMore;
    String syncName = this.syncName;

    // The history times are saved before the record count is checked, so even an empty answer
    // moves the stored server and device times forward.
    OffsetDateTime lastServerUpdateTime =
        DateUtils.parseDateTimeWib(responseBody.getLastServerUpdate());

    serverSyncHistory.setLastServerUpdate(lastServerUpdateTime);
    serverSyncHistory.setLastDeviceUpdate(DateUtils.nowWib());

    database.getServerSyncHistoryDao().updateAll(serverSyncHistory);

    if (dataList.size() > 0) {
      // SyncManager.progress is a shared static value; each non-empty batch adds 0.001 before the
      // listener hears the new total.
      SyncManager.progress += 0.001;
      syncListener.onProgress(SyncManager.progress);

      int receivedCount = dataList.size();

      // Drop records whose local copy is newer
      Iterator<AccessRight> iterator = dataList.iterator();
      // The raw list is read as AccessRight, so every element must be one or the cast fails.
      while (iterator.hasNext()) {
        AccessRight recordItem = iterator.next();
        AccessRight recordItemDb =
            database.getAccessRightDao().findById(recordItem.getId());

        // A record with no local copy is always kept. When both updatedAt times are equal, isAfter
        // is false, so the server copy replaces the local one.
        if (recordItemDb != null && recordItemDb.getUpdatedAt().isAfter(recordItem.getUpdatedAt())) {
          iterator.remove();
        }
      }

      // insertAll receives the filtered list, which is empty if every record was older than its
      // local copy.
      database.getAccessRightDao().insertAll(dataList);

      // The count is taken before filtering, so a full batch of 100 always requests the next
      // page. hasMore is passed as the last argument of AccessRightSyncCallback.
      if (receivedCount == 100) {
        NetworkChangeReceiver.checkConnection(context,
            new AccessRightSyncCallback(context, parentLayout, syncListener, silent, fullSync));
      } else {
        // Example: with 37 records received no further page is asked for, so the table leaves
        // SyncManager.pendingTables and is reported with false.
        DateUtils.removeMatching(syncName, SyncManager.pendingTables);

        syncListener.onTableSynced(syncName, false);
      }
    } else {
      // An empty answer reports true instead of false.
      DateUtils.removeMatching(syncName, SyncManager.pendingTables);

      syncListener.onTableSynced(syncName, true);
    }
  }
}
