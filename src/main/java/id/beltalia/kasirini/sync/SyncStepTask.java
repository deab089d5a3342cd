/*
 * A step with a transaction-wrapped hand-over runs a SyncReplyMergeTask inside Room's
 * runInTransaction, so that task's writes commit or roll back together. Each finishing step first
 * writes the response's server time into the ServerSyncHistory row and adds 0.001 to the shared
 * SyncManager.progress. It then removes each remote row that loses to its local copy and saves the
 * rest. Finally it either runs the table's own sync trigger again once online, or removes the
 * table from SyncManager.pendingTables and calls onTableSynced. Each step reads only the fields
 * set by the constructor.
 */
package id.beltalia.kasirini.sync;

import Util.ApiHelper;
import Util.AppDatabase;
import Util.DateUtils;
import Util.MiscUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Discount;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.IngredientStockWaste;
import id.beltalia.kasirini.model.ItemStockAdd;
import id.beltalia.kasirini.model.ItemStockUsage;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.PointReward;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.Transaction;

import java.util.List;

/**
 * Runs one numbered step of a table sync. Steps that only call database.execute hand over to a
 * SyncReplyMergeTask with a new step number. The other steps merge a downloaded page of items into
 * the matching local table, then either queue the next page or mark the table done.
 */
public final class SyncStepTask implements Runnable {
    /**
     * Selects the branch in run; any number without its own case goes to the default branch.
     */
    public final int step;
    // Shared fields used across all steps
    public final AppDatabase database;
    public final ServerSyncHistory history;
    public final SyncResponse response;
    /**
     * The downloaded page, as a raw List. Its elements must be the entity type of the step's
     * branch (Transaction for step 1, ShiftCashFlow for step 3, and so on). Rows that lose to
     * local copies are removed from this list in place before the rest are saved.
     */
    public final List items;
    public final SyncManager.SyncCallback callback;
    /**
     * Only its size is read here: a size of exactly 10 counts as a full page, just as 100
     * downloaded items do.
     */
    public final List extraItems;
    public final Context context;
    public final CoordinatorLayout layout;
    /**
     * The finishing steps do not read notifyOnFinish or retryOnFail themselves; they only pass
     * them to the next page's trigger or to the next SyncReplyMergeTask.
     */
    public final boolean notifyOnFinish;
    public final boolean retryOnFail;
    public final String syncName;

    public SyncStepTask(AppDatabase database, ServerSyncHistory serverSyncHistory, SyncResponse syncResponse, List items, SyncManager.SyncCallback syncCallback, List extras, Context context, CoordinatorLayout layout, boolean notifyOnFinish, boolean retryOnFail, String syncName, int step) {
        this.step = step;
        this.database = database;
        this.history = serverSyncHistory;
        this.response = syncResponse;
        this.items = items;
        this.callback = syncCallback;
        this.extraItems = extras;
        this.context = context;
        this.layout = layout;
        this.notifyOnFinish = notifyOnFinish;
        this.retryOnFail = retryOnFail;
        this.syncName = syncName;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                // Step 0 runs the merge task with step 1 inside one Room transaction.
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 1));
                break;
            case 1:
                // The history row is updated and saved before any item is looked at. This happens
                // on empty pages too, so the stored server time moves forward even when nothing is
                // merged.
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

                Log.d("CHECKRESULT TR LASTSYNC", history.getLastServerUpdate() + "/");

                boolean isFinished = false;
                // An empty page skips merging and goes to the else branch, which ends the table
                // with isFinished true.
                if (items.size() > 0) {
                    Log.d("CHECKRESULT TR ", "MODE THAN ZERO" + items.size());
                    // Each page adds 0.001 with no cap; twenty pages across all tables add 0.02.
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    // Drop remote items whose local copy takes precedence
                    int pageSize = items.size();
                    java.util.Iterator<Transaction> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Transaction remote = iterator.next();
                        Transaction local = database.getTransactionItemDao().getById(remote.getId());

                        // An unsynced local row has its updatedAt moved forward by
                        // serverTimeOffset × 1000 nanoseconds, and the comparisons below use this
                        // shifted value. The shift stays on the in-memory object unless the row is
                        // rewritten further down.
                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null) {
                            // important is set when the remote row carries a state the local one
                            // lacks: a refund time, a calculated flag of 1, a paid time, a cancel
                            // time or a join-to id. While it stays false, timestamps decide.
                            boolean important = false;

                            // Despite its name, a true value here means the local row is kept and
                            // the remote row is dropped from the page.
                            boolean localUpdateTimeIsOlder = false;

                            if (remote.getLastRefundAt() != null) {
                                if (local.getLastRefundAt() == null) {
                                    important = true;
                                }
                            }
                            if (remote.getHasBeenCalculated() == 1) {
                                if (local.getHasBeenCalculated() != 1) {
                                    important = true;
                                }
                            }
                            if (remote.getPaidAt() != null) {
                                if (local.getPaidAt() == null) {
                                    important = true;
                                }
                            }
                            if (remote.getCanceledAt() != null) {
                                if (local.getCanceledAt() == null) {
                                    important = true;
                                }
                            }
                            if (remote.getJoinToId() != null) {
                                if (local.getJoinToId() == null) {
                                    important = true;
                                }
                            }

                            // These mirror checks keep the local row whenever it has one of those
                            // states and the remote does not, whatever the timestamps say.
                            // Example: a local row paid and updated at 10:05 keeps winning over a
                            // remote unpaid copy updated at 10:10.
                            if (remote.getLastRefundAt() == null) {
                                if (local.getLastRefundAt() != null) {
                                    localUpdateTimeIsOlder = true;
                                }
                            }
                            if (remote.getHasBeenCalculated() != 1) {
                                if (local.getHasBeenCalculated() == 1) {
                                    localUpdateTimeIsOlder = true;
                                }
                            }
                            if (remote.getPaidAt() == null) {
                                if (local.getPaidAt() != null) {
                                    localUpdateTimeIsOlder = true;
                                }
                            }
                            if (remote.getCanceledAt() == null) {
                                if (local.getCanceledAt() != null) {
                                    localUpdateTimeIsOlder = true;
                                }
                            }
                            if (remote.getJoinToId() == null) {
                                if (local.getJoinToId() != null) {
                                    localUpdateTimeIsOlder = true;
                                }
                            }
                            // Timestamps are only consulted when the remote brings no new state: a
                            // local updatedAt strictly later than the remote's keeps the local
                            // row. If both flags end up set, for example remote paid but local
                            // canceled, the local row still wins.
                            if (!important) {
                                if (local.getUpdatedAt().isAfter(remote.getUpdatedAt()))
                                    localUpdateTimeIsOlder = true;

                            }

                            if (localUpdateTimeIsOlder) {
                                // If the local row wins, the remote is newer and the local row is
                                // still unsynced, the local row gets the remote's updatedAt minus
                                // the same offset and is saved. On a later merge, adding the
                                // offset back gives exactly the remote's time.
                                if (remote.getUpdatedAt().isAfter(local.getUpdatedAt()) && !local.isSync()) {
                                    local.setUpdatedAt(remote.getUpdatedAt().minusNanos(ApiHelper.serverTimeOffset * 1000L));
                                    database.getTransactionItemDao().insert(local);
                                }
                                // Removing through the iterator is what lets rows be dropped while
                                // iterating without a ConcurrentModificationException; dropped
                                // rows are then absent from insertAll.
                                iterator.remove();

                            }
                        }
                    }

                    // Only the rows that survived the merge are written, in one batch.
                    database.getTransactionItemDao().insertAll(items);
                    // A full page means more may remain on the server. TransactionSyncTrigger
                    // fetches the next page once online, and the table stays in pendingTables.
                    // Example: 100 rows sent with 30 dropped still counts as full, because
                    // pageSize was taken earlier.
                    if (pageSize == 100 || extraItems.size() == 10) {
                        Log.d("CHECKRESULT TR ", "EQUAL LIMIT" + items.size());
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new TransactionSyncTrigger(context, layout, callback, retryOnFail, notifyOnFinish));
                    } else {
                        // A last partial page removes the table from the pending list and reports
                        // isFinished as false; only an empty page reports true.
                        DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                        callback.onTableSynced(syncName, isFinished);
                    }
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    isFinished = true;
                    callback.onTableSynced(syncName, isFinished);
                }
                break;
            case 2:
                // Step 2 runs the merge task with step 3 inside a transaction.
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 3));
                break;
            case 3:
                // Same history write as step 1, done before the page is checked.
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    // Shift cash flow rows use the plain rule: after the offset shift, a local row
                    // wins only if its updatedAt is strictly later, and equal times let the remote
                    // copy overwrite it.
                    java.util.Iterator<ShiftCashFlow> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ShiftCashFlow remote = iterator.next();
                        ShiftCashFlow local = database.getShiftCashFlowDao().getCashFlowById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }

                    database.getShiftCashFlowDao().insertList(items);
                    // A full page triggers ShiftCashFlowSync for the next page. A partial or empty
                    // page falls through to the shared finish after this if, and both report
                    // false.
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // continue paging
                        NetworkChangeReceiver.runWhenOnline(context, new ShiftCashFlowSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        // This break skips the finish below, so the table stays pending while the
                        // next page loads.
                        break;
                    }
                }
                // Reached for a partial page and for an empty page alike, so this table never
                // reports true.
                DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                callback.onTableSynced(syncName, false);
                break;
            case 4:
                // Bluetooth printer rows follow the same history, progress and timestamp rules as
                // shift cash flows.
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<BluetoothPrinter> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        BluetoothPrinter remote = iterator.next();
                        // Rows are matched by id through findById; an id with no local row is
                        // always kept from the remote page.
                        BluetoothPrinter local = database.getBluetoothPrinterDao().findById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getBluetoothPrinterDao().insertAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new BluetoothPrinterSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // Here an empty page reports true and a partial page false, the same split as
                    // step 1.
                    callback.onTableSynced(syncName, true);
                }
                break;
            case 5:
                // Step 5 hands the merge task the step number 5, as steps 7 through 19 below also
                // pass their own number.
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 5));
                break;
            case 6:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<OutletSetting> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        OutletSetting remote = iterator.next();
                        // Outlet settings are matched by key rather than by id, so the local row
                        // compared is whichever one holds the same key.
                        OutletSetting local = database.getOutletSettingDao().getSettingByKey(remote.getKey());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    // Surviving settings are saved through insertSettingList.
                    database.getOutletSettingDao().insertSettingList(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new OutletSettingSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // An empty settings page reports true, a partial one false.
                    callback.onTableSynced(syncName, true);
                }
                break;
            case 7:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 7));
                break;
            case 8:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<Discount> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Discount remote = iterator.next();
                        // Discounts are matched by id, with the strictly-later rule after the
                        // offset shift.
                        Discount local = database.getDiscountDao().getById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getDiscountDao().insertAll(items);
                    // As in every finishing step, the full-page test uses the size taken before
                    // removals, or an extras list of exactly 10.
                    if (pageSize == 100 || extraItems.size() == 10) {
                        NetworkChangeReceiver.runWhenOnline(context, new DiscountSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // An empty discount page reports true.
                    callback.onTableSynced(syncName, true);
                }
                break;
            case 9:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 9));
                break;
            case 10:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<SalesType> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        SalesType remote = iterator.next();
                        // Sales types are matched by id with the same rule.
                        SalesType local = database.getSalesTypeDao().findById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getSalesTypeDao().insertAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new SalesTypeSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, true);
                }
                break;
            case 11:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 11));
                break;
            case 12:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<IngredientStockWaste> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        IngredientStockWaste remote = iterator.next();
                        // Ingredient stock waste rows are matched by id with the same rule.
                        IngredientStockWaste local = database.getIngredientStockWasteDao().findById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getIngredientStockWasteDao().insertAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new IngredientStockWasteSyncCallback(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // Unlike steps 4 to 10, an empty page here reports false, so callers cannot
                    // tell it apart from a partial last page.
                    callback.onTableSynced(syncName, false);
                }
                break;
            case 13:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 13));
                break;
            case 14:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<ItemStockAdd> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ItemStockAdd remote = iterator.next();
                        // Item stock additions are matched by id; their empty page also reports
                        // false.
                        ItemStockAdd local = database.getItemStockAddDao().getById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getItemStockAddDao().insertAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new ItemStockAddSyncTrigger(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                }
                break;
            case 15:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 15));
                break;
            case 16:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<ItemStockUsage> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ItemStockUsage remote = iterator.next();
                        // Item stock usage rows are matched by id and saved through saveAll rather
                        // than insertAll.
                        ItemStockUsage local = database.getItemStockUsageDao().findById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getItemStockUsageDao().saveAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new ItemStockUsageSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // An empty page reports false here as well.
                    callback.onTableSynced(syncName, false);
                }
                break;
            case 17:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 17));
                break;
            case 18:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<PointReward> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        PointReward remote = iterator.next();
                        // Point rewards are matched by id with the same rule.
                        PointReward local = database.getPointRewardDao().getById(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getPointRewardDao().insertAll(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new PointRewardSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // An empty point reward page reports true.
                    callback.onTableSynced(syncName, true);
                }
                break;
            case 19:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 19));
                break;
            case 20:
                Log.d("HALOENDSHIFT", "3");
                // Step 20 writes the history fields directly instead of calling
                // MiscUtils.updateSyncHistory. The server time is parsed from the response string
                // with parseDateTimeWib, and the device time is set to nowWib.
                history.setLastServerUpdate(DateUtils.parseDateTimeWib(response.getLastServerUpdate()));
                history.setLastDeviceUpdate(DateUtils.nowWib());
                // Saved before the page is examined, like every other finishing step.
                database.getServerSyncHistoryDao().updateAll(history);
                if (items.size() > 0) {
                    SyncManager.progress = 0.001 + SyncManager.progress;
                    callback.onProgress(SyncManager.progress);
                    int pageSize = items.size();
                    java.util.Iterator<EndShiftDifference> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        EndShiftDifference remote = iterator.next();
                        // End-shift differences are looked up through the shift employee DAO by
                        // id, and compared with the same strictly-later rule after the offset
                        // shift.
                        EndShiftDifference local = database.getShiftEmployeeDao().getDifferenceWithRelation(remote.getId());

                        if (local != null && !local.isSync()) {
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }
                        if (local != null && local.getUpdatedAt().isAfter(remote.getUpdatedAt())) {
                            iterator.remove();
                        }
                    }
                    database.getShiftEmployeeDao().insertDifferenceList(items);
                    if (pageSize == 100 || extraItems.size() == 10) {
                        // full page received, fetch the next one
                        NetworkChangeReceiver.runWhenOnline(context, new EndShiftDifferenceSync(context, layout, callback, retryOnFail, notifyOnFinish));
                        break;
                    }
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    callback.onTableSynced(syncName, false);
                } else {
                    DateUtils.removeMatching(syncName, SyncManager.pendingTables);
                    // An empty page reports true.
                    callback.onTableSynced(syncName, true);
                }
                break;
            // Any unlisted step number, including negative ones, hands over to SyncReplyMergeTask
            // with step 21.
            default:
                database.runInTransaction(new SyncReplyMergeTask(history, response, database, items, callback, extraItems, context, layout, notifyOnFinish, retryOnFail, syncName, 21));
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor; only the order of the history and database
     * parameters differs.
     */
    public SyncStepTask(ServerSyncHistory serverSyncHistory, SyncResponse syncResponse, AppDatabase database, List items, SyncManager.SyncCallback syncCallback, List extras, Context context, CoordinatorLayout layout, boolean notifyOnFinish, boolean retryOnFail, String syncName, int step) {
        this.step = step;
        this.history = serverSyncHistory;
        this.response = syncResponse;
        this.database = database;
        this.items = items;
        this.callback = syncCallback;
        this.extraItems = extras;
        this.context = context;
        this.layout = layout;
        this.notifyOnFinish = notifyOnFinish;
        this.retryOnFail = retryOnFail;
        this.syncName = syncName;
    }
}
