/*
 * Runs one ordered sync over every table, guarded by the static SyncManager.syncing flag. If a
 * sync is already running, onTableSynced only sets SyncManager.updating and returns. Otherwise it
 * claims the flag and, once online, runs SyncHistorySyncCallback with an inner callback. That
 * inner callback orders the table list, resets the shared progress and index, and hands the list
 * to SyncManager.syncCurrentTable. Its completion or error clears syncing and forwards to the
 * delegate.
 */
package id.beltalia.kasirini.sync;

import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.List;

public final class SyncChainRunner implements SyncManager.SyncCallback {
    public final boolean resetOnBusy;
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback delegate;
    /**
     * Raw lists of table names: priorityList entries move to the front of the sync order and
     * fallbackList entries to the end; either may be null.
     */
    public final List priorityList;
    public final List fallbackList;

    public SyncChainRunner(Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, ArrayList priorityList, List fallbackList) {
        // resetOnBusy is fixed to true here, so any call that finds a sync already running sets
        // SyncManager.updating.
        this.resetOnBusy = true;
        this.context = context;
        this.layout = layout;
        this.delegate = callback;
        this.priorityList = priorityList;
        this.fallbackList = fallbackList;
    }

    @Override
    public void onTableSynced(String syncName, boolean isAllSyncFinished) {
        Log.d("FINISHED", "START SYNC  " + DateUtils.formatDateTimeDb(DateUtils.nowWib()));
        // syncing is a static flag shared by every runner. Only a caller that finds it false goes
        // on; a later caller only sets SyncManager.updating and returns without telling the
        // delegate anything.
        if (SyncManager.syncing) {
            if (resetOnBusy) {
                Log.d("CHECKRESULT", "RESETED");
                SyncManager.updating = true;
            }
            return;
        }
        // Set before waiting for the network, so a second onTableSynced that arrives in the
        // meantime sees the sync as busy; only the inner callback's onComplete or onError clears
        // it.
        SyncManager.syncing = true;


        try {
            // Copied into locals so the anonymous callback below can capture them.
            Context c = this.context;
            CoordinatorLayout l = this.layout;
            // Orders the tables by priority and starts syncing them
            SyncManager.SyncCallback syncCallback = new SyncManager.SyncCallback() {
                @Override
                public void onTableSynced(String syncName, boolean isAllSyncFinished) {

                    Context context = c;
                    // Works on a fresh copy of SyncManager.defaultTables, so reordering never
                    // changes the shared default list.
                    ArrayList<String> tables = new ArrayList<>(SyncManager.defaultTables);
                    List<String> priority = SyncManager.pendingTables;
                    if (priorityList != null) {
                        // Appends pendingTables onto priorityList itself, which is the caller's
                        // list and not a copy. Pending tables therefore follow the explicit
                        // priorities.
                        priorityList.addAll(SyncManager.pendingTables);
                        priority = priorityList;
                    }
                    // With no priorityList and nothing pending, priority becomes an empty list and
                    // the default order is kept.
                    if (priorityList == null && SyncManager.pendingTables.size() <= 0)
                        priority = new ArrayList<>();

                    if (priority != null) {
                        // move priority tables to the front
                        for (int i = priority.size() - 1; i >= 0; i--) {
                            String tableName = priority.get(i);
                            if (tables.contains(tableName)) {
                                DateUtils.removeMatching(tableName, tables);
                                tables.add(0, tableName);
                            }
                        }
                    }

                    if (fallbackList != null) {
                        // move fallback tables to the end
                        for (int i = fallbackList.size() - 1; i >= 0; i--) {
                            String tableName = (String) fallbackList.get(i);
                            if (tables.contains(tableName)) {
                                DateUtils.removeMatching(tableName, tables);
                                tables.add(tables.size(), tableName);
                            }
                        }
                    }
                    // progress and currentIndex are shared statics; resetting them makes the new
                    // run start at the first table of the new list, with progress counting from
                    // zero.
                    SyncManager.progress = 0;

                    SyncManager.currentIndex = 0;

                    Log.d("SYNC", "CUR" + SyncManager.currentIndex);
                    // The SyncProgressCallback is stored in the static SyncManager.syncTask and is
                    // also passed to syncCurrentTable as its callback.
                    SyncManager.syncTask = new SyncProgressCallback(tables, context, layout);
                    MiscUtils.logAppendInt(new StringBuilder("START"), SyncManager.currentIndex, "SYNC");
                    SyncManager.syncCurrentTable(context, layout, tables, SyncManager.syncTask);
                }

                @Override
                public void onProgress(double progress) {
                    delegate.onProgress(progress);
                }

                @Override
                public void onComplete() {
                    // syncing is cleared before the delegate is notified, so a new run can start
                    // from inside the delegate's handler.
                    SyncManager.syncing = false;

                    delegate.onComplete();
                }

                @Override
                public void onError() {
                    SyncManager.syncing = false;

                    delegate.onError();
                }
            };
            Log.d("CHECKRESULT", "START");
            try {
                // The chain begins with SyncHistorySyncCallback, which is handed syncCallback.
                // Only exceptions thrown synchronously by runWhenOnline are caught and logged
                // here.
                NetworkChangeReceiver.runWhenOnline(c, new SyncHistorySyncCallback(c, l, syncCallback));
            } catch (Exception e) {
                Log.d("CHECKEXCEPTION2", String.valueOf(e.getLocalizedMessage()));
            }

        } catch (Exception e) {
            Log.d("CHECKEXCEPTION3", String.valueOf(e.getLocalizedMessage()));
        }
    }

    @Override
    public void onProgress(double progress) {
        // Ignored at this stage
    }

    @Override
    public void onError() {
        delegate.onError();
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }
}
