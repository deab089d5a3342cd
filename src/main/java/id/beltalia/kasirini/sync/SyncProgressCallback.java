/*
 * Relays sync progress from individual steps to the shared SyncManager.callback, and decides after
 * each finished table whether to start the next one. It reads and writes SyncManager's static
 * fields currentIndex, progress, updating and syncing. So only one run should drive it at a time,
 * and tasks must be the same list that SyncManager.syncCurrentTable walks.
 */
package id.beltalia.kasirini.sync;

import Util.DateUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public final class SyncProgressCallback implements SyncManager.SyncCallback {
    public final List tasks;
    public final Context context;
    public final CoordinatorLayout layout;

    public SyncProgressCallback(ArrayList tasks, Context context, CoordinatorLayout coordinatorLayout) {
        this.tasks = tasks;
        this.context = context;
        this.layout = coordinatorLayout;
    }

    /**
     * Both onComplete and onError clear syncing before forwarding, so a new sync can start once
     * the outcome is reported.
     */
    @Override
    public final void onComplete() {
        SyncManager.syncing = false;
        SyncManager.callback.onComplete();
    }

    @Override
    public final void onError() {
        SyncManager.syncing = false;
        SyncManager.callback.onError();
    }

    @Override
    public final void onProgress(final double d) {
        SyncManager.callback.onProgress(d);
    }

    @Override
    public final void onTableSynced(String tableName, boolean updated) {
        Log.d("SYNC3", "CUR" + SyncManager.currentIndex);
        Log.d("FINISHED", "" + tableName + " " + DateUtils.formatDateTimeDb(DateUtils.nowWib()));
        // The cast makes this floating-point division. Example: the third finished table of 12
        // gives 3 / 12 × 100 = 25.0.
        SyncManager.progress = (double) ++SyncManager.currentIndex / tasks.size() * 100.0d;
        SyncManager.callback.onProgress(SyncManager.progress);
        // The reset happens after progress is reported, so this call still shows the old
        // percentage. The end check below then sees 0 and restarts from the first task, unless the
        // list is empty.
        if (SyncManager.updating) {
            SyncManager.currentIndex = 0;
            SyncManager.updating = false;
        }
        Log.d("CHECKRESULT", "" + SyncManager.currentIndex + "//" + tasks.size());
        // When every task is done, the finish time is stored under LAST_UPDATE_ALL in the private
        // USER preferences. Only then is onTableSynced forwarded to the outer callback.
        if (SyncManager.currentIndex == tasks.size()) {
            SharedPreferences.Editor edit = this.context.getSharedPreferences("USER", 0).edit();
            edit.putString("LAST_UPDATE_ALL", DateUtils.formatDateTimeLong(DateUtils.nowWib(), true));
            edit.apply();
            SyncManager.syncing = false;
            SyncManager.callback.onTableSynced(tableName, updated);
            Log.d("CHECKRESULT", "FINISH ALL");
        } else {
            // This table name stops the run after its step by clearing syncing, without starting
            // the next table.
            if (tableName != null && tableName.equals("CUSTOMER_BOOK_CHANGE")) {
                SyncManager.syncing = false;
            } else {
                SyncManager.syncCurrentTable(this.context, this.layout, this.tasks, SyncManager.syncTask);
            }
        }
    }

}
