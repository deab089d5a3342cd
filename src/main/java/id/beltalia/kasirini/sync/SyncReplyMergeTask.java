/*
 * Runs one step of a paged download merge for one of eleven entity types, chosen by the stage
 * field in run(). An even stage only builds a SyncRunnable that carries stage + 1 and the same
 * values, and passes it to AppDatabase.runInTransaction. A stage outside 0 to 21 does the same
 * with 24. An odd stage saves the sync history, raises SyncManager.progress, drops received rows
 * whose local copy is newer, and writes the rest through that entity's DAO. It then either queues
 * another fetch with NetworkChangeReceiver.runWhenConnected, or removes tableName from
 * SyncManager.pendingTables and calls onTableSynced. SyncManager.progress,
 * SyncManager.pendingTables and ApiHelper.serverTimeOffset are static state that other code can
 * also read and change.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncResponse;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.IngredientStockOpname;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.PointCollect;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.ServerSyncHistory;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.TaxAdditionalCost;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.Voucher;

import java.util.Iterator;
import java.util.List;

/**
 * Merges one received batch of rows for one entity type into the local database, then either asks
 * for another batch of that table or marks the table done. The stage picks the entity; each entity
 * uses an even stage and the odd stage after it.
 */
public final class SyncReplyMergeTask implements Runnable {
    /**
     * Only the odd stages use it directly, for the DAO reads and writes and for the history
     * update. The even stages hand it on to runInTransaction and to the new task.
     */
    public final AppDatabase database;
    /**
     * Goes to MiscUtils.updateSyncHistory and then to updateAll at the start of every odd stage,
     * so its saved state changes even when no row is merged.
     */
    public final ServerSyncHistory history;
    /**
     * Read only as the first argument of updateSyncHistory. The rows themselves come from items,
     * not from this object.
     */
    public final SyncResponse response;
    /**
     * A raw list whose element type must match the stage. Odd stages remove locally newer rows
     * from it in place, so any other holder of the same list object sees it shrink.
     */
    public final List items;
    /**
     * Receives onProgress once per non-empty batch, and onTableSynced only when the table ends.
     * When another fetch is queued, onProgress is the only call it gets.
     */
    public final SyncManager.SyncCallback callback;
    /**
     * Only its size is read, and only when the received batch is not exactly 100 rows. A size of
     * 10 then queues another fetch.
     */
    public final List previousItems;
    public final Context context;
    public final CoordinatorLayout layout;
    /**
     * Never read by the merge itself. Both flags are only passed on, to the transaction task and
     * to the follow-up sync object.
     */
    public final boolean silent;
    public final boolean manual;
    /**
     * The key removed from SyncManager.pendingTables and reported to onTableSynced when the table
     * finishes. It is also passed on unchanged.
     */
    public final String tableName;

    // Even stages open a transaction, odd stages store the received rows
    public final int stage;

    /**
     * Stage pairs: 0/1 TaxAdditionalCost, 2/3 Shift, 4/5 ReceiptPrintItem, 6/7 Customer, 8/9
     * Voucher, 10/11 IngredientStockOpname, 12/13 ItemStock, 14/15 ProductCategory, 16/17
     * PointCollect, 18/19 TransactionPoint, 20/21 RefundedTransactionItem. Each branch reads the
     * raw items list as its own type, so a list of another type fails with ClassCastException on
     * the first element.
     */
    @Override
    public final void run() {
        // Every field except stage is copied into a local before the switch, and each branch reads
        // only these locals.
        List pl = this.previousItems;
        boolean b4 = this.manual;
        boolean b3 = this.silent;
        CoordinatorLayout coordinatorLayout = this.layout;
        Context context = this.context;
        String str = this.tableName;
        SyncManager.SyncCallback syncCallback = this.callback;
        List list = this.items;
        AppDatabase db = this.database;
        ServerSyncHistory history = this.history;
        SyncResponse resp = this.response;

        // stage is final, so running the same instance again takes the same branch and repeats the
        // same writes.
        switch (this.stage) {
            case 0:
                // Stage 0 continues as stage 1 inside runInTransaction, with every other argument
                // unchanged. Silent and manual are passed in this class's constructor order,
                // silent first.
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 1));
                // Stage 0 itself writes nothing. All database work for the table happens in the
                // task passed to the transaction.
                break;
            case 1:
                // The sync history is updated and saved before the size check, so it is stored
                // even for an empty batch.
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                // Progress rises by 0.001 only for a non-empty batch.
                if (list.size() > 0) {
                    // SyncManager.progress is one static total, not a per-table counter. A batch
                    // of 1 row and a batch of 100 rows each add 0.001, so 0.42 becomes 0.421.
                    SyncManager.progress += 0.001;
                    // The listener gets the new shared total, not a value for this table.
                    syncCallback.onProgress(SyncManager.progress);
                    // Stale rows are dropped through the iterator while looping, so items must be
                    // a mutable list. Calling list.remove inside the loop would throw
                    // ConcurrentModificationException.
                    int receivedCount = list.size();
                    Iterator<TaxAdditionalCost> itr = list.iterator();

                    while (itr.hasNext()) {
                        TaxAdditionalCost item = itr.next();
                        // One DAO lookup is made per received row, so a full batch of 100 rows
                        // costs 100 reads before the single write.
                        TaxAdditionalCost itemExist = db.getTaxAdditionalCostDao().getById(item.getId());
                        // A local row with isSync() false has its updatedAt shifted by
                        // serverTimeOffset, counted as microseconds (1000 ns each), before the
                        // comparison. An offset of 2500 adds 2.5 ms, and a negative offset moves
                        // it earlier. Only this fetched copy changes, and it is not saved here.
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        // The incoming row is kept unless the local copy is strictly later. Equal
                        // timestamps and ids with no local row are written.
                        if (itemExist != null) {
                            // Example: an unsynced local row at 10:00:00.000 with an offset of
                            // 2500 becomes 10:00:00.0025. An incoming row stamped 10:00:00.002 is
                            // then older and removed, while one stamped 10:00:00.003 is kept for
                            // the write.
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                // A removed row is simply skipped. Nothing is written back from
                                // the local copy.
                                itr.remove();
                            }
                        }
                    }

                    // Only rows that passed the filter reach upsertAll. If every row was stale, it
                    // gets an empty list.
                    db.getTaxAdditionalCostDao().insertAll(list);
                    // A batch of exactly 100 rows, or a previousItems list of exactly 10,
                    // schedules another run of this table once connected. The table then stays in
                    // pendingTables and onTableSynced is not called yet. The count is taken before
                    // stale rows were removed.
                    if (receivedCount == 100 || pl.size() == 10) {
                        // The network callback takes manual before silent, the reverse of this
                        // class's order.
                        NetworkChangeReceiver.runWhenConnected(context, new TaxAdditionalCostSyncCallback(context, coordinatorLayout, syncCallback, b4, b3));
                        // Leaves the case before the pendingTables cleanup, so only the queued
                        // follow-up can end this table.
                        break;
                    }
                    // Last non-empty batch: remove the table from pendingTables, then report it
                    // with false.
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                // Empty batch: same cleanup, reported with true.
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 2:
                // Like stage 0, this stage only passes a SyncRunnable built with stage 3 to
                // runInTransaction.
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 3));
                break;
            // Shift merge, same steps as stage 1.
            case 3:
                // History is saved before the empty check here too, so an empty Shift batch still
                // records the update.
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<Shift> itr = list.iterator();

                    while (itr.hasNext()) {
                        Shift item = itr.next();
                        // The local copy is looked up with getShiftEmployeeByShift, given the
                        // incoming row's getId(). A null result keeps the row for the write.
                        Shift itemExist = db.getShiftEmployeeDao().getShiftEmployeeByShift(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            // The shifted timestamp lives only on the fetched object and is used
                            // only for the comparison below.
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    // Shift rows are written with insertShiftList instead of insertAll. The
                    // filtered list is passed, and it may be empty.
                    db.getShiftEmployeeDao().insertShiftList(list);
                    // Example: a batch of 100 Shift rows with 40 removed still queues another
                    // fetch, because receivedCount holds 100.
                    if (receivedCount == 100 || pl.size() == 10) {
                        // The follow-up ShiftSync gets manual then silent, in the same order as
                        // the stage 1 follow-up.
                        NetworkChangeReceiver.runWhenConnected(context, new ShiftSync(context, coordinatorLayout, syncCallback, b4, b3));
                        // This break skips the cleanup below, so a queued fetch leaves the table
                        // pending.
                        break;
                    }
                }
                // Shift differs from stage 1 here: an empty batch and a finished non-empty batch
                // both end at this point, and both report false.
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, false);
                break;
            case 4:
                // Hands off to a SyncRunnable built with stage 5 inside a transaction.
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 5));
                break;
            // ReceiptPrintItem merge. Empty batches report true.
            case 5:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                // The empty check uses the size as received. A batch that filtering empties still
                // takes the non-empty path and reports false.
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<ReceiptPrintItem> itr = list.iterator();

                    while (itr.hasNext()) {
                        ReceiptPrintItem item = itr.next();
                        // The local ReceiptPrintItem is read with getWithRelation by id. Only its
                        // isSync flag and updatedAt are used.
                        ReceiptPrintItem itemExist = db.getReceiptPrintItemDao().getWithRelation(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getReceiptPrintItemDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // ReceiptPrintItemSync is the follow-up queued for this table.
                        NetworkChangeReceiver.runWhenConnected(context, new ReceiptPrintItemSync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 6:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 7));
                break;
            // Customer merge. Empty batches report true.
            case 7:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<Customer> itr = list.iterator();

                    while (itr.hasNext()) {
                        Customer item = itr.next();
                        // Customer copies are read with getById.
                        Customer itemExist = db.getCustomerDao().getById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getCustomerDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // CustomerSync is queued with the same context, layout and callback, so
                        // its progress and table reports reach the same listener.
                        NetworkChangeReceiver.runWhenConnected(context, new CustomerSync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 8:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 9));
                break;
            // Voucher merge. Empty batches report true.
            case 9:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<Voucher> itr = list.iterator();

                    while (itr.hasNext()) {
                        Voucher item = itr.next();
                        // Vouchers are found with findVoucherById.
                        Voucher itemExist = db.getVoucherDao().findVoucherById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getVoucherDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // VoucherSyncCallback is the follow-up for this table.
                        NetworkChangeReceiver.runWhenConnected(context, new VoucherSyncCallback(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 10:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 11));
                break;
            // IngredientStockOpname merge.
            case 11:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<IngredientStockOpname> itr = list.iterator();

                    while (itr.hasNext()) {
                        IngredientStockOpname item = itr.next();
                        // IngredientStockOpname copies are read with getById.
                        IngredientStockOpname itemExist = db.getIngredientStockOpnameDao().getById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getIngredientStockOpnameDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // The follow-up is only queued here. runWhenConnected decides when it
                        // runs.
                        NetworkChangeReceiver.runWhenConnected(context, new IngredientStockOpnameSyncCallback(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                }
                // As with Shift, both the empty batch and the finished non-empty batch report
                // false.
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, false);
                break;
            case 12:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 13));
                break;
            // ItemStock merge.
            case 13:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<ItemStock> itr = list.iterator();

                    while (itr.hasNext()) {
                        ItemStock item = itr.next();
                        // ItemStock copies are read with findById.
                        ItemStock itemExist = db.getItemStockDao().findById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getItemStockDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // ItemStockSyncTrigger is the follow-up for this table.
                        NetworkChangeReceiver.runWhenConnected(context, new ItemStockSyncTrigger(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                }
                // Both the empty batch and the finished non-empty batch report false.
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, false);
                break;
            case 14:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 15));
                break;
            // ProductCategory merge. It also logs the saved lastServerUpdate, and empty batches
            // report true.
            case 15:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                // Runs before the size check, so an empty ProductCategory batch is logged too. The
                // trailing slash is only text added after the value.
                Log.d("CHECKRESULT PC LASTSYNC", history.getLastServerUpdate() + "/");

                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<ProductCategory> itr = list.iterator();

                    while (itr.hasNext()) {
                        ProductCategory item = itr.next();
                        ProductCategory itemExist = db.getProductCategoryDao().getById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getProductCategoryDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        // ProductCategorySync is queued with manual before silent.
                        NetworkChangeReceiver.runWhenConnected(context, new ProductCategorySync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 16:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 17));
                break;
            // PointCollect merge. Empty batches report true.
            case 17:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<PointCollect> itr = list.iterator();

                    while (itr.hasNext()) {
                        PointCollect item = itr.next();
                        // PointCollect copies are read with findById.
                        PointCollect itemExist = db.getPointCollectDao().findById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    db.getPointCollectDao().insertAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        NetworkChangeReceiver.runWhenConnected(context, new PointCollectSync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 18:
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 19));
                break;
            // TransactionPoint merge. Empty batches report true.
            case 19:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<TransactionPoint> itr = list.iterator();

                    while (itr.hasNext()) {
                        TransactionPoint item = itr.next();
                        // The incoming getId() is passed to findPointByCode to find the local
                        // TransactionPoint.
                        TransactionPoint itemExist = db.getTransactionPointDao().findPointByCode(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    // TransactionPoint rows are saved with saveAll, not insertAll.
                    db.getTransactionPointDao().saveAll(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        NetworkChangeReceiver.runWhenConnected(context, new TransactionPointSync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            case 20:
                // Stage 20 is the only even stage that logs before the hand-off. The tag and
                // message are fixed text.
                Log.d("URGENT", "3");
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 21));
                break;
            // RefundedTransactionItem merge. Empty batches report true.
            case 21:
                Util.MiscUtils.updateSyncHistory(resp, history, db).updateAll(history);
                if (list.size() > 0) {
                    SyncManager.progress += 0.001;
                    syncCallback.onProgress(SyncManager.progress);
                    int receivedCount = list.size();
                    Iterator<RefundedTransactionItem> itr = list.iterator();

                    while (itr.hasNext()) {
                        RefundedTransactionItem item = itr.next();
                        // Existing RefundedTransactionItem rows are read with findItemById.
                        RefundedTransactionItem itemExist = db.getRefundedTransactionItemDao().findItemById(item.getId());
                        if (itemExist != null && !itemExist.isSync()) {
                            itemExist.setUpdatedAt(itemExist.getUpdatedAt().plusNanos(1000L * Util.ApiHelper.serverTimeOffset));
                        }

                        if (itemExist != null) {
                            if (itemExist.getUpdatedAt().isAfter(item.getUpdatedAt())) {
                                itr.remove();
                            }
                        }
                    }

                    // insertItems writes only the rows left after filtering.
                    db.getRefundedTransactionItemDao().insertItems(list);
                    if (receivedCount == 100 || pl.size() == 10) {
                        NetworkChangeReceiver.runWhenConnected(context, new RefundedTransactionItemSync(context, coordinatorLayout, syncCallback, b4, b3));
                        break;
                    }
                    // Reached only when the batch was not exactly 100 rows and previousItems did
                    // not hold exactly 10.
                    Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                    syncCallback.onTableSynced(str, false);
                    break;
                }
                Util.DateUtils.removeMatching(str, SyncManager.pendingTables);
                syncCallback.onTableSynced(str, true);
                break;
            // Any stage outside 0 to 21, including negative values, continues as stage 24 inside a
            // transaction.
            default:
                // No case in this switch handles 24, so an instance built with stage 24 would also
                // land here. As the last branch, it needs no break.
                db.runInTransaction(new SyncRunnable(history, resp, db, list, syncCallback, pl, context, coordinatorLayout, b3, b4, str, 24));
        }
    }

    /**
     * Sets every field. The stage alone decides which branch run() takes.
     */
    public SyncReplyMergeTask(AppDatabase database, ServerSyncHistory history, SyncResponse response, List items, SyncManager.SyncCallback callback, List previousItems, Context context, CoordinatorLayout layout, boolean silent, boolean manual, String tableName, int stage) {
        // Nothing is validated. A null database, list or callback fails only when run() first uses
        // it.
        this.stage = stage;
        this.database = database;
        this.history = history;
        this.response = response;
        this.items = items;
        this.callback = callback;
        this.previousItems = previousItems;
        this.context = context;
        this.layout = layout;
        this.silent = silent;
        this.manual = manual;
        this.tableName = tableName;
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order differs, with
     * history and response ahead of database.
     */
    public SyncReplyMergeTask(ServerSyncHistory history, SyncResponse response, AppDatabase database, List items, SyncManager.SyncCallback callback, List previousItems, Context context, CoordinatorLayout layout, boolean silent, boolean manual, String tableName, int stage) {
        // Neither constructor starts any work. Merging happens only when run() is called.
        this.stage = stage;
        this.history = history;
        this.response = response;
        this.database = database;
        this.items = items;
        this.callback = callback;
        this.previousItems = previousItems;
        this.context = context;
        this.layout = layout;
        this.silent = silent;
        this.manual = manual;
        this.tableName = tableName;
    }
}
