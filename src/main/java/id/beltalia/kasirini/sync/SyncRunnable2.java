/*
 * Applies one fetched page of server rows to the local database, picking the table by the integer
 * type given to a constructor. Cases 1, 3, 4, 6, 8, 10, 12, 14, 16, 18 and 20 only hand their
 * values to a SyncStepTask run through database.runInTransaction. The remaining cases and default
 * update the sync history and drop server rows whose local copy is newer. They bulk-insert the
 * survivors, then either register another sync callback with NetworkChangeReceiver or report the
 * table finished. SyncManager.progress and SyncManager.pendingTables are static state shared with
 * the rest of the sync code.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.ApiHelper;
import Util.DateUtils;
import Util.FileOps;
import Util.MiscUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.db.core.MultiTaskRunnable;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.ItemStockOpname;
import id.beltalia.kasirini.model.OutletLogo;
import id.beltalia.kasirini.model.PointItem;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionItem;

import java.util.Iterator;
import java.util.List;

public final class SyncRunnable2 implements Runnable {
    /**
     * Chooses the branch in run. The third constructor fixes it at 22, and any value no case
     * matches, negative ones included, reaches the ProductableDetail default.
     */
    public final int type;
    public final Context context;
    public final SyncManager.SyncCallback callback;
    /**
     * Only its size is read here, compared with 10 to decide whether to fetch again, and it is
     * passed unchanged to SyncStepTask. It is never read on the empty-page path, so it may be any
     * list there.
     */
    public final List batch;
    public final ServerSyncHistory history;
    public final SyncResponse response;
    public final CoordinatorLayout layout;
    public final AppDatabase database;
    /**
     * Holds the received page, cast per case to that table's model type. The filtering loops
     * remove rows from this same list in place, so whoever passed it in sees it shrink.
     */
    public final List entities;
    public final boolean refresh;
    /**
     * Neither flag changes what run does. Both are only forwarded, to SyncStepTask or to the next
     * sync callback.
     */
    public final boolean forceReload;
    /**
     * This table name is handed to removeMatching together with SyncManager.pendingTables, to
     * onTableSynced, and to SyncStepTask.
     */
    public final String tag;

    @Override
    public final void run() {
        List batch = this.batch;
        boolean forceReload = this.forceReload;
        boolean refresh = this.refresh;
        CoordinatorLayout layout = this.layout;
        Context context = this.context;
        String tag = this.tag;
        SyncManager.SyncCallback callback = this.callback;
        List entities = this.entities;
        AppDatabase database = this.database;
        ServerSyncHistory history = this.history;
        SyncResponse response = this.response;
        // Every branch ends in a break, either inside its if/else or after its runInTransaction
        // call, so no case falls through into the next.
        switch (type) {
            case 0:
                // The history update runs before the emptiness check, so it also happens for an
                // empty page.
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                // An empty page ends the table without writing rows or touching progress.
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    // Each non-empty page adds 0.001 to the shared SyncManager.progress and
                    // reports the new total. For example, from 0.2, five non-empty pages across
                    // any tables bring it to 0.205.
                    callback.onProgress(SyncManager.progress += (0.001));

                    // Removing through the iterator changes the same list that was passed in. The
                    // DAO write sees only the rows left after filtering; the page size is counted
                    // before it.
                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        EmployeeRole item = (EmployeeRole) iterator.next();

                        // A server row with no local match is never removed, so it is inserted as
                        // new.
                        EmployeeRole local = database.getEmployeeRoleDao().findById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            // The timestamp shift above changes only the in-memory local object
                            // and is never saved in this case. An unsynced local row is moved
                            // forward by serverTimeOffset × 1000 nanoseconds before comparing; an
                            // offset of 2000 moves it 2,000,000 ns, that is 2 ms. Because isAfter
                            // is strict, equal timestamps keep the server row.
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    // Only the rows that survived the filter reach insertAll, so locally newer
                    // rows are left as they are.
                    database.getEmployeeRoleDao().insertAll(entities);

                    // Either a page of 100 rows as received or a batch of size 10 schedules
                    // another fetch. Rows dropped by the filter do not make the page short.
                    if (pageSize == 100 || batch.size() == 10) {
                        // On this path removeMatching and onTableSynced are not called, so the
                        // table is only reported finished when a later page takes the else branch.
                        NetworkChangeReceiver.registerCallback(context, new EmployeeRoleSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 1:
                // For the transaction types, run passes its twelve values and its own type number
                // to SyncStepTask. That task then runs through database.runInTransaction instead
                // of being handled in this switch.
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 1));
                break;
            case 2:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);

                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    // The transaction-item case uses the same page and progress handling as
                    // employee roles, but it decides per row between server and local with state
                    // flags before timestamps.
                    callback.onProgress(SyncManager.progress += (0.001));
                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        TransactionItem item = (TransactionItem) iterator.next();
                        // When current is null, both following blocks are skipped and the server
                        // row is kept as a new item.
                        TransactionItem current = database.getTransactionItemDao().getItemById(item.getId());

                        // The shift is applied before the null-guarded decision below, so every
                        // later comparison here uses the moved local stamp.
                        if (current != null && !current.isSync()) {
                            current.setUpdatedAt(current.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        }

                        // A winner of 0 means undecided. The refund, calculated and cancel states
                        // are checked first, and the timestamps only settle rows where those
                        // states agree.
                        if (current != null) {
                            // 1 = pakai data server, 2 = pertahankan data lokal
                            int winner;

                            /**
                             * UNTUK MEMBANDINGKAN IS REFUNDED DAN IS CALCULATED TRANSACTION ITEM
                             */
                            if (item.getRefundQuantity() == 1 && current.getRefundQuantity() != 1
                                    || item.getHasBeenCalculated() == 1 && current.getHasBeenCalculated() != 1
                                    || item.getCanceledAt() != null && current.getCanceledAt() == null) {
                                // The server wins when it alone has one of the states:
                                // refundQuantity equal to 1, hasBeenCalculated equal to 1, or a
                                // non-null canceledAt.
                                winner = 1;
                            } else {
                                winner = 0;
                            }

                            // This check runs after the first one and overwrites it. So the local
                            // row wins whenever it alone has any of the states, even if the server
                            // alone has another. Example: a server refundQuantity of 1 against a
                            // local 0 sets 1, but a server hasBeenCalculated of 0 against a local
                            // 1 then sets 2.
                            if (item.getRefundQuantity() != 1 && current.getRefundQuantity() == 1
                                    || item.getHasBeenCalculated() != 1 && current.getHasBeenCalculated() == 1
                                    || item.getCanceledAt() == null && current.getCanceledAt() != null) {
                                winner = 2;
                            }

                            // With no state difference, the later updatedAt decides. Equal stamps
                            // give 1, so the server row is kept.
                            if (winner == 0) {
                                if (current.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                    winner = 2;
                                } else {
                                    winner = 1;
                                }
                            }

                            if (winner == 2) {
                                // The local row is kept, but if the server stamp is later and
                                // local is unsynced, local takes the server stamp minus
                                // serverTimeOffset × 1000 ns and is saved on its own. Example:
                                // offset 0, local 10:00 against server 10:05 saves local with
                                // 10:05. The server row is dropped in either case.
                                if (item.getUpdatedAt().isAfter(current.getUpdatedAt()) && !current.isSync()) {
                                    current.setUpdatedAt(item.getUpdatedAt().minusNanos(ApiHelper.serverTimeOffset * 1000L));
                                    database.getTransactionItemDao().insertItems(java.util.Collections.singletonList(current));
                                }
                                iterator.remove();
                            }
                        }
                    }

                    // This writes the server rows that won or had no local match. Local rows kept
                    // with a moved stamp were already saved one by one inside the loop.
                    database.getTransactionItemDao().insertItems(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        NetworkChangeReceiver.registerCallback(context, new TransactionItemSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 3:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 3));
                break;
            case 4:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 4));
                break;
            case 5:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    // Empty pages pass true here and in the FavouriteProduct, Supplier, PointItem
                    // and TransactionAdditionalCost cases. The other tables' empty pages, and
                    // every finish after a non-empty page, pass false.
                    callback.onTableSynced(tag, true);
                    break;
                } else {
                    // This logging runs before filtering, so it lists every received employee,
                    // including those dropped below because the local copy is newer. The cast to
                    // List<Employee> is unchecked.
                    Log.d("EMPLOYEERESULT", entities.size() + "");
                    for (Employee employee : (List<Employee>) entities) {
                        Log.d("EMPLOYEERESULT", employee.getFullName() + "/" + employee.getCreatedAt() + "/" + employee.getUpdatedAt());
                    }

                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        Employee item = (Employee) iterator.next();

                        // Employees are matched by id through getById. The keep-or-drop rule is
                        // the same as for employee roles.
                        Employee local = database.getEmployeeDao().getById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    // The page test below uses the size counted before filtering. If 100 employees
                    // arrive and 40 are dropped, 60 are inserted and another fetch is still
                    // registered.
                    database.getEmployeeDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        NetworkChangeReceiver.registerCallback(context, new EmployeeSyncCallback(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }

            case 6:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 6));
                break;
            case 7:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, true);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        FavouriteProduct item = (FavouriteProduct) iterator.next();

                        // Favourite products are read with findFavouriteById. A null result keeps
                        // the server row, and a locally newer one removes it.
                        FavouriteProduct local = database.getFavouriteProductDao().findFavouriteById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    database.getFavouriteProductDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // The next FavouriteProduct page is requested by registering a fresh
                        // FavouriteProductSync with the same context, layout and callback.
                        NetworkChangeReceiver.registerCallback(context, new FavouriteProductSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 8:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 8));
                break;
            case 9:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, true);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        Supplier item = (Supplier) iterator.next();

                        // Suppliers are matched by id through findById. Example: 99 rows arrive
                        // with a batch of size 3, so neither test holds and the table is reported
                        // finished after insertAll.
                        Supplier local = database.getSupplierDao().findById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    database.getSupplierDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // Any page of exactly 100 rows triggers another fetch, even if the
                        // following one then comes back empty and ends the table through the
                        // empty-page branch.
                        NetworkChangeReceiver.registerCallback(context, new SupplierSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 10:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 10));
                break;
            case 11:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        IngredientStock item = (IngredientStock) iterator.next();

                        // The local ingredient stock is read through getWithUnit. Only its isSync
                        // flag and updatedAt are used in the comparison.
                        IngredientStock local = database.getIngredientStockDao().getWithUnit(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    database.getIngredientStockDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // Arguments are passed in constructor order. So this runnable's
                        // forceReload becomes the new callback's refresh field, and this refresh
                        // becomes its skipHide, which decides whether its finishSync shows the
                        // no-internet snackbar.
                        NetworkChangeReceiver.registerCallback(context, new IngredientStockSyncCallback(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 12:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 12));
                break;
            case 13:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        IngredientStockUsage item = (IngredientStockUsage) iterator.next();

                        // Stock usages are matched by id through getUsageById, with the same
                        // offset shift for unsynced local rows.
                        IngredientStockUsage local = database.getIngredientStockUsageDao().getUsageById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    // Surviving usages are written with insertUsageList, not insertAll. The page
                    // test that follows is unchanged.
                    database.getIngredientStockUsageDao().insertUsageList(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        NetworkChangeReceiver.registerCallback(context, new IngredientStockUsageSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 14:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 14));
                break;
            case 15:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        ItemStockOpname item = (ItemStockOpname) iterator.next();

                        // Stock opname rows are matched by id. The braces here only group the same
                        // two steps as in the other tables.
                        ItemStockOpname local = database.getItemStockOpnameDao().getById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync()) {
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            }
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                iterator.remove();
                            }
                        }

                    }

                    database.getItemStockOpnameDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // The next stock opname page goes through ItemStockOpnameSyncTrigger.
                        NetworkChangeReceiver.registerCallback(context, new ItemStockOpnameSyncTrigger(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 16:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 16));
                break;
            case 17:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, true);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        PointItem item = (PointItem) iterator.next();

                        // findWithRelationById supplies the local point item. Only its sync flag
                        // and updatedAt matter in the comparison.
                        PointItem local = database.getPointItemDao().findWithRelationById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    database.getPointItemDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // The next PointItem page is registered through PointItemSync with the
                        // same flags.
                        NetworkChangeReceiver.registerCallback(context, new PointItemSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 18:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 18));
                break;
            case 19:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, true);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        TransactionAdditionalCost item = (TransactionAdditionalCost) iterator.next();

                        // Additional costs are matched by id through findById. A cost with no
                        // local row is always inserted.
                        TransactionAdditionalCost local = database.getTransactionAdditionalCostDao().findById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    database.getTransactionAdditionalCostDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // The next additional-cost page is registered through
                        // TransactionAdditionalCostSync.
                        NetworkChangeReceiver.registerCallback(context, new TransactionAdditionalCostSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 20:
                database.runInTransaction(new SyncStepTask(history, response, database, entities, callback, batch, context, layout, refresh, forceReload, tag, 20));
                break;
            case 21:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        RefundedTransaction item = (RefundedTransaction) iterator.next();

                        // Refunded transactions are read with findTransactionById. A locally newer
                        // row keeps the server copy out of the insert.
                        RefundedTransaction local = database.getRefundedTransactionDao().findTransactionById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt()))
                                iterator.remove();
                        }

                    }

                    // Surviving refunded transactions are written with insertTransactions.
                    database.getRefundedTransactionDao().insertTransactions(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        NetworkChangeReceiver.registerCallback(context, new RefundedTransactionSync(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            case 22:
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                if (entities.size() <= 0) {
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        OutletLogo item = (OutletLogo) iterator.next();

                        // The local logo is fetched with the server row's type as the key, not its
                        // id.
                        OutletLogo local = database.getOutletLogoDao().getById(item.getType());

                        if (local != null && !local.isSync())
                            local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                        // A locally newer logo drops the server row. Otherwise, including when no
                        // local row exists, the file handling below runs and the server row stays
                        // in entities for insertAll.
                        if (local != null && local.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                            iterator.remove();
                        } else {
                            String existingFileName = null;
                            // sudah ada
                            if (local != null) {
                                Log.d("OUTLETLOGOCONCS", "ADA CURRENT");
                                existingFileName = local.getFilename();
                                // A local row with no hash skips the rename and goes on to the
                                // hand-off below, and the server row is saved.
                                if (local.getHash() != null) {
                                    Log.d("OUTLETLOGOCONCS", "HASH NOT NULL");
                                    // Equal hashes reuse the stored file: it is renamed from the
                                    // local filename to the server filename, and continue skips
                                    // the hand-off. The row still stays in entities and is
                                    // inserted with the rest.
                                    if (local.getHash().equals(item.getHash())) {
                                        Log.d("OUTLETLOGOCONCS", "HASH EQ RENAME");
                                        FileOps.renameFile(OutletLogo.getLogoLocation(context, local.getFilename()), OutletLogo.getLogoLocation(context, item.getFilename()));
                                        continue;
                                    } else {
                                        Log.d("OUTLETLOGOCONCS", "HASH NOT EQ");
                                    }
                                } else {
                                    Log.d("OUTLETLOGOCONCS", "HASH NULL");
                                }
                            }

                            OutletLogo finalItem = item;
                            String finalExistingFileName = existingFileName;
                            // Different hashes, a null local hash, or no local row post a
                            // MultiTaskRunnable to the main-thread executor. It receives the
                            // server row, the old filename (null when there is no local row), the
                            // context and 20.
                            AppExecutors.getInstance().mainThread.execute(new MultiTaskRunnable(finalItem, finalExistingFileName, context, 20));
                        }
                    }

                    // The insert covers both renamed logos and logos handed to the main thread.
                    // Only locally newer ones were removed.
                    database.getOutletLogoDao().insertAll(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        // The next logo page is registered through OutletLogoSyncCallback, with
                        // forceReload and refresh passed in the same positions as in the
                        // IngredientStock case.
                        NetworkChangeReceiver.registerCallback(context, new OutletLogoSyncCallback(context, layout, callback, forceReload, refresh));
                    } else {
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
            default:
                // Every type outside the listed cases treats entities as ProductableDetail rows,
                // so a list of any other model type would fail the cast inside the loop.
                MiscUtils.updateSyncHistory(response, history, database).updateAll(history);
                // These logs show the history's lastServerUpdate after the update call, the page
                // size, and which branch is taken.
                Log.d("CHECKPRODUCTABLE", DateUtils.formatDateTime(history.getLastServerUpdate()));
                Log.d("CHECKPRODUCTABLE", entities.size() + "");
                if (entities.size() <= 0) {
                    Log.d("CHECKPRODUCTABLE", "ELSE");
                    DateUtils.removeMatching(tag, SyncManager.pendingTables);
                    callback.onTableSynced(tag, false);
                    break;
                } else {
                    callback.onProgress(SyncManager.progress += (0.001));

                    int pageSize = entities.size();
                    for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
                        ProductableDetail item = (ProductableDetail) iterator.next();

                        // Product details are read through the product DAO's getDetailById and
                        // filtered by the same newer-local rule.
                        ProductableDetail local = database.getProductDao().getDetailById(item.getId());

                        // sudah ada
                        if (local != null) {
                            // bandingkan
                            if (!local.isSync())
                                local.setUpdatedAt(local.getUpdatedAt().plusNanos(ApiHelper.serverTimeOffset * 1000L));
                            if (local.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                iterator.remove();
                            }
                        }

                    }

                    // Surviving details are written with insertDetails on the product DAO.
                    database.getProductDao().insertDetails(entities);

                    if (pageSize == 100 || batch.size() == 10) {
                        Log.d("CHECKPRODUCTABLE", "LIMIT");
                        NetworkChangeReceiver.registerCallback(context, new ProductableDetailSyncTrigger(context, layout, callback, forceReload, refresh));
                    } else {
                        Log.d("CHECKPRODUCTABLE", "NOT LIMIT");
                        DateUtils.removeMatching(tag, SyncManager.pendingTables);
                        callback.onTableSynced(tag, false);
                    }
                    break;
                }
        }
    }

    /**
     * This constructor takes the history first. Apart from the different parameter order, it
     * stores the same twelve values as the next constructor.
     */
    public SyncRunnable2(ServerSyncHistory history, SyncResponse response, AppDatabase database, List list, SyncManager.SyncCallback syncCallback, List list2, Context context, CoordinatorLayout layout, boolean z, boolean z2, String str, int type) {
        this.type = type;
        this.history = history;
        this.response = response;
        this.database = database;
        this.entities = list;
        this.callback = syncCallback;
        this.batch = list2;
        this.context = context;
        this.layout = layout;
        this.refresh = z;
        this.forceReload = z2;
        this.tag = str;
    }

    /**
     * This constructor takes the database first. Callers pick it or the previous one only by
     * argument order; the stored values are the same.
     */
    public SyncRunnable2(AppDatabase database, ServerSyncHistory history, SyncResponse response, List entities, SyncManager.SyncCallback callback2, List batch, Context context, CoordinatorLayout layout, boolean refresh, boolean forceReload, String tag, int type) {
        this.type = type;
        this.database = database;
        this.history = history;
        this.response = response;
        this.entities = entities;
        this.callback = callback2;
        this.batch = batch;
        this.context = context;
        this.layout = layout;
        this.refresh = refresh;
        this.forceReload = forceReload;
        this.tag = tag;
    }

    /**
     * The type is fixed at 22, the OutletLogo case, with its own argument order. As in the other
     * constructors, batch must be non-null for a non-empty page, because run reads its size there.
     */
    public SyncRunnable2(AppDatabase database, Context context, CoordinatorLayout layout, SyncResponse response, ServerSyncHistory history, SyncManager.SyncCallback callback, String tag, List entities, List batch, boolean refresh, boolean forceReload) {
        this.type = 22;
        this.history = history;
        this.response = response;
        this.database = database;
        this.entities = entities;
        this.callback = callback;
        this.context = context;
        this.batch = batch;
        this.layout = layout;
        this.refresh = refresh;
        this.forceReload = forceReload;
        this.tag = tag;
    }
}
