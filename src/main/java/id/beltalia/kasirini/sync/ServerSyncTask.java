/*
 * Uploads one table's pending rows to the server from a background thread. The constructor
 * captures the caller's dependencies and a table code. run switches on that code, casts callback
 * to that table's sync class, loads the table's ServerSyncHistory row and calls the table's DAO
 * query with 10. It then either ends early through listener or sends a request holding the
 * formatted last server update time and the rows. The response goes to a matching SyncReply object
 * together with the history row and the rows sent. Codes 0 to 10 each select one table, and any
 * other value runs the ProductableSalesType branch.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncRequest.CompositionServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.CustomerGroupServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockAddServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockWasteServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PaymentMethodServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointCustomServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductableSalestypeServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ReceiptServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionPaymentMethodServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionVoucherServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.UnitServerSyncRequest;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

public final class ServerSyncTask implements Runnable
{
    /**
     * Set from the constructor's what argument; for example IngredientStockAddSync passes 5.
     */
    public final int taskType;
    /**
     * The object that queued this task; each branch casts it to its own sync class, so a code
     * paired with the wrong class throws ClassCastException inside run.
     */
    public final NetworkChangeReceiver.SyncCallback callback;
    public final AppDatabase database;
    public final SyncManager.SyncCallback listener;
    /**
     * When true, a request is sent even if the DAO query returns no rows.
     */
    public final boolean forceSync;
    public final CashierApi api;
    public final Context context;
    public final CoordinatorLayout layout;
    public final boolean notify;
    /**
     * Handed on to the reply object only; the branches use their own fixed keys for the history
     * lookup and for onTableSynced.
     */
    public final String tag;

    public ServerSyncTask(NetworkChangeReceiver.SyncCallback callback, AppDatabase database, SyncManager.SyncCallback listener, boolean forceSync, CashierApi api, Context context, CoordinatorLayout layout, boolean notify, String tag, int what) {
        this.taskType = what;
        this.callback = callback;
        this.database = database;
        this.listener = listener;
        this.forceSync = forceSync;
        this.api = api;
        this.context = context;
        this.layout = layout;
        this.notify = notify;
        this.tag = tag;
    }

    @Override
    public final void run() {
        final int taskType = this.taskType;
        // Substituted whenever DateUtils.formatDateTimeDb returns null, so no request is built
        // with a null timestamp.
        String emptyString = "";

        CashierApi api = this.api;
        AppDatabase db = this.database;
        NetworkChangeReceiver.SyncCallback callback = this.callback;

        // Only one branch runs per call: every case ends with break, and case 0 needs none because
        // it is last. The default block is written first but runs only for codes no case matches.
        switch (taskType) {
            default: {
                // The ProductableSalesType branch expects a ProductableSalesTypeSync callback.
                ProductableSalesTypeSync productableSalesTypeSync = (ProductableSalesTypeSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                // Dereferences the cast callback, so a null callback throws NullPointerException
                // here before any database work; the cast by itself would let null through.
                productableSalesTypeSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("ProductableSalesType");
                // A missing history row ends this table with onComplete rather than onTableSynced,
                // and no rows are read.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the product DAO's listActive query, not from a DAO of their own.
                List rows = db.getProductDao().listActive(10);

                //skip the request if not forced and there is no row
                if (!forceSync && rows.size() == 0) {
                    // This branch reports a skipped table with false as the second argument, as do
                    // ItemStockWaste, IngredientStockAdd and TransactionPaymentMethod; every other
                    // table passes true.
                    listener.onTableSynced("ProductableSalesType", false);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                // If getLastServerUpdate formats to null, the request carries emptyString;
                // otherwise it carries the formatted text unchanged.
                ProductableSalestypeServerSyncRequest request = new ProductableSalestypeServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // enqueue returns at once, so run ends here; the outcome is handled by
                // ProductableSalesTypeSyncReply, which also gets syncHistory and the exact rows
                // sent.
                api.syncProductableSalestypes(request).enqueue(new ProductableSalesTypeSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 10: {
                // Code 10 uploads products and expects a ProductSyncTrigger callback.
                ProductSyncTrigger productSync = (ProductSyncTrigger) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                // As in the other branches, a null callback fails here.
                productSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("Product");
                // With no "Product" history row, onComplete is called and the product query never
                // runs.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Same DAO as the default branch, but its listBySalesType query.
                List rows = db.getProductDao().listBySalesType(10);


                Log.d("URGENT", "1");

                // Worked case: forceSync false with 0 rows reports ("Product", true) and sends
                // nothing; forceSync true with 0 rows still sends a request holding an empty list.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("Product", true);
                    return;
                }
                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                ProductServerSyncRequest request = new ProductServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // The reply object receives the same rows list that went into the request.
                api.syncProducts(request).enqueue(new ProductSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 9: {
                // Code 9 uploads transaction vouchers and expects a TransactionVoucherSync
                // callback.
                TransactionVoucherSync transactionVoucherSync = (TransactionVoucherSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                transactionVoucherSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("TransactionVoucher");
                // No "TransactionVoucher" history row means onComplete and no request.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                List rows = db.getTransactionVoucherDao().findVouchersByStatus(10);

                // Only the pair of not forced and no rows skips the network; a forced run or a
                // non-empty list both send.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("TransactionVoucher", true);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                TransactionVoucherServerSyncRequest request = new TransactionVoucherServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // syncHistory is passed to TransactionVoucherSyncReply along with the rows sent.
                api.syncTransactionVouchers(request).enqueue(new TransactionVoucherSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 8: {
                // Code 8 uploads custom point rows and expects a PointCustomSync callback.
                PointCustomSync pointCustomSync = (PointCustomSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                pointCustomSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("PointCustom");
                // Without the "PointCustom" history row the table ends through onComplete.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the PointCustom DAO's getUnsynced query.
                List rows = db.getPointCustomDao().getUnsynced(10);

                // Example: forceSync false and 3 rows still sends all 3; only 0 rows without
                // forcing reports ("PointCustom", true) instead.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("PointCustom", true);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                PointCustomServerSyncRequest request = new PointCustomServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // The response is handled by PointCustomSyncReply with the same rows and flags
                // this task received.
                api.syncPointCustoms(request).enqueue(new PointCustomSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 7: {
                // Code 7 uploads item stock waste and expects an ItemStockWasteSync callback.
                ItemStockWasteSync itemStockWasteSync = (ItemStockWasteSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                itemStockWasteSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("ItemStockWaste");
                // A missing "ItemStockWaste" history row ends with onComplete, not onTableSynced.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                List rows = db.getItemStockWasteDao().getUnsynced(10);

                // Unlike most tables, a skipped ItemStockWaste run reports false as the second
                // argument.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("ItemStockWaste", false);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                ItemStockWasteServerSyncRequest request = new ItemStockWasteServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // The reply object gets localTag, which is the tag given to the constructor, not
                // the "ItemStockWaste" key.
                api.syncItemStockWastes(request).enqueue(new ItemStockWasteSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 6: {
                // Code 6 uploads compositions and expects a CompositionSyncCallback.
                CompositionSyncCallback compositionSync = (CompositionSyncCallback) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                compositionSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("Composition");
                // No "Composition" history row means onComplete and no query.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the composition DAO's findUnsynced query.
                List rows = db.getCompositionDao().findUnsynced(10);

                // Not forced and 0 rows reports ("Composition", true) without contacting the
                // server.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("Composition", true);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                CompositionServerSyncRequest request = new CompositionServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // CompositionSyncReply receives the history row so it has the same record that
                // supplied lastServerUpdate.
                api.syncCompositions(request).enqueue(new CompositionSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 5: {
                // Code 5 matches IngredientStockAddSync, which queues this task with tag
                // "IngredientStockAdd".
                IngredientStockAddSync ingredientStockAddSync = (IngredientStockAddSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                ingredientStockAddSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("IngredientStockAdd");
                // No "IngredientStockAdd" history row ends the table through onComplete.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the ingredient stock add DAO's getPage query.
                List rows = db.getIngredientStockAddDao().getPage(10);

                // Logs row count and force flag, for example "0/true" for an empty forced run that
                // will still send a request.
                Log.d("CHECKRESULT ISTA", rows.size() + "/" + forceSync);

                if (!forceSync && rows.size() == 0) {
                    // A skipped IngredientStockAdd run reports false as the second argument.
                    listener.onTableSynced("IngredientStockAdd", false);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                IngredientStockAddServerSyncRequest request = new IngredientStockAddServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // IngredientStockAddSyncReply handles the outcome with the rows and flags of this
                // run.
                api.syncIngredientStockAdds(request).enqueue(new IngredientStockAddSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 4: {
                // Code 4 uploads units and expects a UnitSyncCallback.
                UnitSyncCallback unitSync = (UnitSyncCallback) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                unitSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("Unit");
                // No "Unit" history row means onComplete and no request.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the unit DAO's findByLimit query.
                List rows = db.getUnitDao().findByLimit(10);

                // Not forced with 0 rows reports ("Unit", true); any other combination sends.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("Unit", true);
                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                UnitServerSyncRequest request = new UnitServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // UnitSyncReply receives the history row and the rows that were sent.
                api.syncUnits(request).enqueue(new UnitSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 3: {
                // Code 3 uploads customer groups and expects a CustomerGroupSync callback.
                CustomerGroupSync customerGroupSync = (CustomerGroupSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                customerGroupSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("CustomerGroup");
                // No "CustomerGroup" history row ends the table through onComplete.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the customer group DAO's findAllByPage query.
                List rows = db.getCustomerGroupDao().findAllByPage(10);

                Log.d("CHECKRESULT CG", rows.size() + "/");

                if (!forceSync && rows.size() == 0) {
                    // Reached only when not forced and empty, so this always logs "false/0".
                    Log.d("CHECKRESULT CG empty", forceSync + "/" + rows.size());
                    listener.onTableSynced("CustomerGroup", true);
                    return;
                }


                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                CustomerGroupServerSyncRequest request = new CustomerGroupServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // CustomerGroupSyncReply handles the outcome with this run's rows and flags.
                api.syncCustomerGroups(request).enqueue(new CustomerGroupSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 2: {
                // Code 2 uploads receipts and expects a ReceiptSync callback.
                ReceiptSync receiptSync = (ReceiptSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                receiptSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("Receipt");
                // No "Receipt" history row means onComplete and no request.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                // Rows come from the receipt DAO's findRecent query.
                List rows = db.getReceiptDao().findRecent(10);


                // Not forced with 0 rows reports ("Receipt", true) and returns before building any
                // request.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("Receipt", true);


                    return;
                }

                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                ReceiptServerSyncRequest request = new ReceiptServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // ReceiptSyncReply receives the history row and the rows sent.
                api.syncReceipts(request).enqueue(new ReceiptSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 1: {
                // Code 1 uploads transaction payment methods and expects a
                // TransactionPaymentMethodSync callback.
                TransactionPaymentMethodSync transactionPaymentSync = (TransactionPaymentMethodSync) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                transactionPaymentSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("TransactionPaymentMethod");
                // No "TransactionPaymentMethod" history row ends the table through onComplete.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                List rows = db.getTransactionPaymentMethodDao().findAllByPage(10);

                // A skipped run here reports false as the second argument, like IngredientStockAdd
                // and ItemStockWaste.
                if (!forceSync && rows.size() == 0) {
                    listener.onTableSynced("TransactionPaymentMethod", false);
                    return;
                }


                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                TransactionPaymentMethodServerSyncRequest request = new TransactionPaymentMethodServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        rows);

                // TransactionPaymentMethodSyncReply handles the outcome with this run's rows and
                // flags.
                api.syncTransactionPaymentMethods(request).enqueue(new TransactionPaymentMethodSyncReply(context, layout, listener, syncHistory, rows, notify, forceSync, localTag));
                break;
            }
            case 0: {
                // Code 0 uploads payment methods and expects a PaymentMethodSyncCallback.
                PaymentMethodSyncCallback paymentMethodSync = (PaymentMethodSyncCallback) callback;
                SyncManager.SyncCallback listener = this.listener;

                boolean forceSync = this.forceSync;
                Context context = this.context;
                CoordinatorLayout layout = this.layout;
                boolean notify = this.notify;
                String localTag = this.tag;

                paymentMethodSync.getClass();

                //get server_sync_histories row and list of rows to sync
                //if cant find histories, return to cancel
                ServerSyncHistory syncHistory = db.getServerSyncHistoryDao().getByKey("PaymentMethod");
                // No "PaymentMethod" history row means onComplete and no request.
                if (syncHistory == null) {
                    listener.onComplete();
                    return;
                }

                List paymentMethodRows = db.getPaymentMethodDao().getUnsyncedMethods(10);

                // Not forced with 0 rows reports ("PaymentMethod", true); otherwise the rows are
                // sent even when the list is empty.
                if (!forceSync && paymentMethodRows.size() == 0) {
                    listener.onTableSynced("PaymentMethod", true);
                    return;
                }


                //send data to server through api
                String lastServerUpdate = DateUtils.formatDateTimeDb(syncHistory.getLastServerUpdate());
                PaymentMethodServerSyncRequest request = new PaymentMethodServerSyncRequest(
                        lastServerUpdate != null ? lastServerUpdate : emptyString,
                        paymentMethodRows);

                // As the last case, this branch ends the switch without a break.
                api.syncPaymentMethods(request).enqueue(new PaymentMethodSyncReply(context, layout, listener, syncHistory, paymentMethodRows, notify, forceSync, localTag));
            }
        }
    }
}
