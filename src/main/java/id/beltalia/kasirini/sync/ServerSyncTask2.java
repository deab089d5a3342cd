/*
 * Runs one server sync step on whatever thread executes it, with the step chosen by type. Types 0
 * to 10 each map to one table key, and any other value takes the AccessRight branch, including the
 * 11 set by the AccessRight constructor. Every branch first reads the ServerSyncHistory row for
 * its key and ends with onComplete when that row is missing. Table branches then load a local
 * batch and skip the request when not forced and the batch is empty, reporting onTableSynced
 * instead. Otherwise they send the batch and the last server update time through CashierApi, and a
 * reply object receives the history row, batch and flags.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncRequest.AccessRightServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.BluetoothPrinterServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.DiscountServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.EndShiftDifferenceServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockWasteServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockAddServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockUsageServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.OutletSettingServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointRewardServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.SalesTypeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ShiftCashFlowServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionServerSyncRequest;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class ServerSyncTask2 implements Runnable {
    /**
     * Picks the switch branch in run(); values 0 to 10 select a table, and anything else falls to
     * the AccessRight default.
     */
    public final int type;
    public final NetworkChangeReceiver.SyncCallback accessRightSync;
    public final AppDatabase database;
    public final SyncManager.SyncCallback callback;
    public final boolean force;
    public final CashierApi api;
    public final android.content.Context context;
    public final CoordinatorLayout layout;
    public final boolean silent;
    /**
     * Passed to each reply object as the table name; the onTableSynced calls in run() use fixed
     * key strings instead.
     */
    public final String name;

    /**
     * Used by the table triggers; the caller must pass a type that matches the key its name
     * describes, because only type decides the branch.
     */
    public ServerSyncTask2(NetworkChangeReceiver.SyncCallback syncCallback, AppDatabase appDatabase, SyncManager.SyncCallback syncCallback2, boolean force, CashierApi cashierApi, android.content.Context context, CoordinatorLayout coordinatorLayout, boolean silent, String name, int type) {
        this.type = type;
        this.accessRightSync = syncCallback;
        this.database = appDatabase;
        this.callback = syncCallback2;
        this.force = force;
        this.api = cashierApi;
        this.context = context;
        this.layout = coordinatorLayout;
        this.silent = silent;
        this.name = name;
    }

    /**
     * Copies the fields into locals before branching. Each branch then makes at most one request
     * and returns; no branch calls more than one endpoint.
     */
    @Override
    public final void run() {
        int i = this.type;
        // Fallback for the request timestamp: if formatting the stored last server update yields
        // null, this empty string is sent in its place.
        String defaultUpdate = "";
        CashierApi cashierApi = this.api;
        final AppDatabase appDatabase = this.database;
        switch (i) {
            case 0: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                // The history row is the precondition for syncing this table; without it the step
                // ends with onComplete rather than onTableSynced, so progress is not advanced
                // through that path.
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("Transaction");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Fetches the Transaction batch, passing 10 to the DAO; the same argument is
                    // used by every table branch.
                    final List records = appDatabase.getTransactionItemDao().getRecent(10);
                    Log.d("CHECKRESULT TR", records.size() + "/");
                    // Example: with force false and an empty batch, no request is made and the
                    // step reports onTableSynced("Transaction", true). With force true and an
                    // empty batch, an empty list is still sent.
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("Transaction", true);
                        return;
                    }
                    // Only this branch sets the shared SyncManager.forceSync flag. A batch of 3
                    // rows sets it to true, while an empty forced batch leaves it untouched.
                    if (records.size() > 0) {
                        SyncManager.forceSync = true;
                    }
                    String lastUpdate;
                    // The reply object gets the same records list that was sent and the history
                    // row, so the result can be matched to them; run() returns right after
                    // enqueueing.
                    cashierApi.syncTransactions(new TransactionServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new TransactionSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 1: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("ShiftCashFlow");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Shift cash flows are read with getUnsynced(10); when the skip path is taken,
                    // this table reports updated as false.
                    final List records = appDatabase.getShiftCashFlowDao().getUnsynced(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("ShiftCashFlow", false);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncShiftCashFlows(new ShiftCashFlowServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new ShiftCashFlowSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 2: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("BluetoothPrinter");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Printers come from findAll(10), and an empty unforced batch reports
                    // BluetoothPrinter as updated true.
                    final List records = appDatabase.getBluetoothPrinterDao().findAll(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("BluetoothPrinter", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncBluetoothPrinters(new BluetoothPrinterServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new BluetoothPrinterSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 3: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("OutletSetting");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Outlet settings use getUnsyncedSettings(10); the rest of the branch follows
                    // the Transaction pattern without touching forceSync.
                    final List records = appDatabase.getOutletSettingDao().getUnsyncedSettings(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("OutletSetting", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncOutletSettings(new OutletSettingServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new OutletSettingSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 4: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("Discount");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Discounts use getUnsynced(10), and skipping reports updated true.
                    final List records = appDatabase.getDiscountDao().getUnsynced(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("Discount", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncDiscounts(new DiscountServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new DiscountSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 5: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("SalesType");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Sales types are read with queryByLimit(10); skipping reports updated true.
                    final List records = appDatabase.getSalesTypeDao().queryByLimit(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("SalesType", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncSalesTypes(new SalesTypeServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new SalesTypeSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 6: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("IngredientStockWaste");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Ingredient stock wastes come from findAll(10); skipping reports updated
                    // false.
                    final List records = appDatabase.getIngredientStockWasteDao().findAll(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("IngredientStockWaste", false);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncIngredientStockWastes(new IngredientStockWasteServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new IngredientStockWasteSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 7: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("ItemStockAdd");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Reached from ItemStockAddSyncTrigger with type 7; rows come from
                    // getUnsynced(10), and skipping reports updated false.
                    final List records = appDatabase.getItemStockAddDao().getUnsynced(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("ItemStockAdd", false);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncItemStockAdds(new ItemStockAddServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new ItemStockAddSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 8: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("ItemStockUsage");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Item stock usages are read with findAllByPage(10); skipping reports updated
                    // false.
                    final List records = appDatabase.getItemStockUsageDao().findAllByPage(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("ItemStockUsage", false);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncItemStockUsages(new ItemStockUsageServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new ItemStockUsageSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 9: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("PointReward");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Point rewards use getUnsynced(10); skipping reports updated true.
                    final List records = appDatabase.getPointRewardDao().getUnsynced(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("PointReward", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncPointRewards(new PointRewardServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new PointRewardSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            case 10: {
                final SyncManager.SyncCallback callback = this.callback;
                final boolean force = this.force;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("EndShiftDifference");
                if (history == null) {
                    callback.onComplete();
                    return;
                } else {
                    // Under the EndShiftDifference key, the batch comes from the shift employee
                    // DAO's getShiftsPage(10); skipping reports updated true.
                    final List records = appDatabase.getShiftEmployeeDao().getShiftsPage(10);
                    if (!force && records.size() == 0) {
                        callback.onTableSynced("EndShiftDifference", true);
                        return;
                    }
                    String lastUpdate;
                    cashierApi.syncEndShiftDifferences(new EndShiftDifferenceServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate, records)).enqueue(new EndShiftDifferenceSyncReply(context, coordinatorLayout, callback, history, records, silent, force, tableName));
                    return;
                }
            }
            // Handles type 11 and any value outside 0 to 10. It reads no local batch and has no
            // skip path, so whenever the AccessRight history row exists, the request is sent
            // regardless of force.
            default: {
                final SyncManager.SyncCallback callback = this.callback;
                final android.content.Context context = this.context;
                final CoordinatorLayout coordinatorLayout = this.layout;
                final boolean force = this.force;
                final boolean silent = this.silent;
                final String tableName = this.name;
                final ServerSyncHistory history = appDatabase.getServerSyncHistoryDao().getByKey("AccessRight");
                if (history == null) {
                    callback.onComplete();
                    return;
                }
                String lastUpdate;
                // The request carries only the last update time. The reply takes force before
                // silent, in the reverse order of the table replies.
                cashierApi.syncAccessRights(new AccessRightServerSyncRequest((lastUpdate = DateUtils.formatDateTimeDb(history.getLastServerUpdate())) != null ? lastUpdate : defaultUpdate)).enqueue(new AccessRightSyncReply(context, coordinatorLayout, callback, history, force, silent, tableName));
                return;
            }
        }
    }

    /**
     * Fixes type at 11 and name at AccessRight, so run() always takes the default branch for an
     * instance built this way.
     */
    public ServerSyncTask2(AccessRightSyncCallback accessRightSyncCallback, AppDatabase appDatabase, SyncManager.SyncCallback syncCallback, CashierApi cashierApi, android.content.Context context, CoordinatorLayout coordinatorLayout, boolean force, boolean silent) {
        this.type = 11;
        this.accessRightSync = accessRightSyncCallback;
        this.database = appDatabase;
        this.callback = syncCallback;
        this.api = cashierApi;
        this.context = context;
        this.layout = coordinatorLayout;
        this.force = force;
        this.silent = silent;
        this.name = "AccessRight";
    }

}
