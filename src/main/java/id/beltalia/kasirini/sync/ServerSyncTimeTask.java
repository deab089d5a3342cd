/*
 * Collects the last server update time of each tracked table and sends them to the server in one
 * syncTables request. run reads every ServerSyncHistory row, keeps those whose table name is in
 * SyncManager.defaultTables, and turns each into a ServerSyncTime whose model is the name prefixed
 * with App\. The call is sent asynchronously, and SyncTablesReply handles the reply. run reads the
 * database on its own thread, which is why SyncHistorySyncCallback runs it on the disk I/O
 * executor.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.Object.ServerSyncTime;
import id.beltalia.kasirini.Object.SyncRequest.ServerSyncTimeRequest;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServerSyncTimeTask implements Runnable {
    public final AppDatabase database;
    public final CashierApi apiService;
    public final Context context;
    public final CoordinatorLayout layout;
    public final SyncManager.SyncCallback callback;
    public final String simpleName;
    public final boolean quiet;
    public final SyncHistorySyncCallback owner;

    @Override
    public final void run() {
        Context context = this.context;
        CoordinatorLayout layout = this.layout;
        SyncManager.SyncCallback callback = this.callback;
        String simpleName = this.simpleName;
        boolean quiet = this.quiet;

        AppDatabase database = this.database;
        CashierApi cashierApi = this.apiService;

        // The rows keep the DAO's order, and that order carries into the request list.
        List<ServerSyncHistory> tables = database.getServerSyncHistoryDao().getAll();
        ArrayList<ServerSyncTime> serverSyncTimes = new ArrayList<>();
        Iterator iterator = tables.iterator();

        while(iterator.hasNext()) {
            ServerSyncHistory table = (ServerSyncHistory)iterator.next();
            // Rows for other tables are dropped; if none match, or the history is empty, the
            // request is still sent with an empty list.
            if (SyncManager.defaultTables.contains(table.getTableName())) {
                ServerSyncTime serverSyncTime = new ServerSyncTime();
                Toast toast = Util.DateUtils.toast;
                // The server expects this model name with a lowercase "t"
                String appEntity = "App\\".concat(table.getTableName().equals("ProductableSalesType") ? "ProductableSalestype" : table.getTableName());
                // For ProductableSalesType the model becomes App\ProductableSalestype; any other
                // name is sent as App\ followed by the name unchanged.
                serverSyncTime.setModel(appEntity);
                // The stored time is copied as it is, with no conversion here.
                serverSyncTime.setLastUpdatedAt(table.getLastServerUpdate());
                serverSyncTimes.add(serverSyncTime);
            }
        }

        Log.d("CHECKRESULT send", serverSyncTimes.toString());
        // Only the list is sent; the task keeps nothing after enqueue, so any result reaches the
        // caller through SyncTablesReply and the callback.
        ServerSyncTimeRequest syncRequest = new ServerSyncTimeRequest(serverSyncTimes);
        // enqueue returns at once. The reply is handled by SyncTablesReply, which gets the
        // context, layout, callback, name and quiet flag.
        cashierApi.syncTables(syncRequest).enqueue(new SyncTablesReply(
                context, layout, callback, simpleName, quiet
        ));
    }

    /**
     * Only stores what run needs; nothing is read or sent until run executes.
     */
    public ServerSyncTimeTask(SyncHistorySyncCallback owner, AppDatabase database, CashierApi apiService, Context context, CoordinatorLayout layout, SyncManager.SyncCallback callback, String simpleName, boolean quiet) {
        this.owner = owner;
        this.database = database;
        this.apiService = apiService;
        this.context = context;
        this.layout = layout;
        this.callback = callback;
        this.simpleName = simpleName;
        this.quiet = quiet;
    }
}
