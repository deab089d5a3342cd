/*
 * Picks one table by syncType, reads that table's sync-history row and a batch of at most 10 local
 * rows, and posts them to the matching CashierApi endpoint. Every case follows the same path. A
 * missing history row ends with onComplete, and an empty batch without force reports the table
 * through onTableSynced. Otherwise the request is enqueued with a per-table reply object that
 * receives the history row and the batch. The refund case also raises the shared
 * SyncManager.hasPendingRefunds flag.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.CashierApi;
import id.beltalia.kasirini.NetworkChangeReceiver;
import id.beltalia.kasirini.Object.SyncRequest.CustomerServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.IngredientStockOpnameServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ItemStockServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.PointCollectServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ProductCategoryServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ReceiptPrintItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.RefundedTransactionItemServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.ShiftServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TaxAdditionalCostServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.TransactionPointServerSyncRequest;
import id.beltalia.kasirini.Object.SyncRequest.VoucherServerSyncRequest;
import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.List;

/**
 * Uploads up to 10 pending rows of one table, chosen by syncType.
 */
public final class SyncTask implements Runnable {
    public final NetworkChangeReceiver.SyncCallback task;
    public final AppDatabase database;
    /**
     * Receives the outcome directly in two cases: onComplete when the history row is missing, and
     * onTableSynced for an empty batch. In every other case it is passed to the reply object,
     * which handles the network result.
     */
    public final SyncManager.SyncCallback callback;
    /**
     * When true, a request is sent even for an empty batch; for example, 0 shift rows still
     * produce a ShiftServerSyncRequest with an empty list.
     */
    public final boolean force;
    public final CashierApi apiService;
    public final Context context;
    public final CoordinatorLayout layout;
    public final boolean showProgress;
    /**
     * Not read in run; it is only forwarded to the reply objects.
     */
    public final String tag;
    /**
     * Values 0 to 9 select a named table; any other value, negatives included, falls through to
     * the default RefundedTransactionItem case.
     */
    public final int syncType;

    public SyncTask(NetworkChangeReceiver.SyncCallback task, AppDatabase database, SyncManager.SyncCallback callback, boolean force, CashierApi apiService, Context context, CoordinatorLayout layout, boolean showProgress, String tag, int syncType) {
        this.task = task;
        this.database = database;
        this.callback = callback;
        this.force = force;
        this.apiService = apiService;
        this.context = context;
        this.layout = layout;
        this.showProgress = showProgress;
        this.tag = tag;

        this.syncType = syncType;
    }

    /**
     * Each branch either answers the callback directly or leaves the answer to an enqueued call,
     * so run can return before the upload finishes.
     */
    @Override
    public void run() {
        switch (syncType) {
            case 0:
            {
                // If the history row is missing, the table is reported as onComplete and no rows
                // are read or sent.
                ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("TaxAdditionalCost");
                if (localhistory == null) {
                    callback.onComplete();
                } else {
                    // The limit of 10 bounds one request, so any rows beyond it are not sent by
                    // this run.
                    List datas = database.getTaxAdditionalCostDao().getUnsynced(10);
                    // With force false and 0 rows, nothing is sent and the table is reported with
                    // the flag true; with force true, the request goes out even with 0 rows.
                    if (!force && datas.size() == 0) {
                        callback.onTableSynced("TaxAdditionalCost", true);
                    } else {
                        // The last server update time, formatted for the database, becomes the
                        // first request field.
                        String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                        // A null formatted time is sent as an empty string, so this field is never
                        // null in the request.
                        if (url == null) url = "";
                        TaxAdditionalCostServerSyncRequest postbody = new TaxAdditionalCostServerSyncRequest(url, datas);
                        // The reply object gets the history row and the same batch list, so
                        // response handling works on exactly the rows that were sent.
                        apiService
                                .syncTaxAdditionalCosts(postbody)
                                .enqueue(new TaxAdditionalCostSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                    }
                }
                break;
            }
            case 1:
                {
                    // Same flow as the tax case, keyed by "Shift", with the batch taken from the
                    // shift-employee DAO.
                    ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("Shift");
                    if (localhistory == null) {
                        callback.onComplete();
                    } else {
                        List datas = database.getShiftEmployeeDao().getUnsyncedShifts(10);
                        if (!force && datas.size() == 0) {
                            callback.onTableSynced("Shift", true);
                        } else {
                            String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                            if (url == null) url = "";
                            ShiftServerSyncRequest postbody = new ShiftServerSyncRequest(url, datas);
                            apiService
                                    .syncShifts(postbody)
                                    .enqueue(new ShiftSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                        }
                    }
                }
                // This break sits outside the case block, unlike most others, but ends the switch
                // the same way.
                break;
            case 2:
                    {
                // Same flow, keyed by "ReceiptPrintItem".
                ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("ReceiptPrintItem");
                if (localhistory == null) {
                    callback.onComplete();
                } else {
                    List datas = database.getReceiptPrintItemDao().getUnsynced(10);
                    if (!force && datas.size() == 0) {
                        callback.onTableSynced("ReceiptPrintItem", true);
                    } else {
                        String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                        if (url == null) url = "";
                        ReceiptPrintItemServerSyncRequest postbody = new ReceiptPrintItemServerSyncRequest(url, datas);
                        apiService
                                .syncReceiptPrintItems(postbody)
                                .enqueue(new ReceiptPrintItemSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                    }
                }
                break;
            }
            case 3:
        {
            // Same flow, keyed by "Customer".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("Customer");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                // The customer batch comes from getAll(10); the size check below still decides
                // whether a request is sent.
                List datas = database.getCustomerDao().getAll(10);
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("Customer", true);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    CustomerServerSyncRequest postbody = new CustomerServerSyncRequest(url, datas);
                    apiService
                            .syncCustomers(postbody)
                            .enqueue(new CustomerSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
            break;
            case 4:
        {
            // Same flow, keyed by "Voucher".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("Voucher");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                // The voucher batch comes from queryVouchersByType(10).
                List datas = database.getVoucherDao().queryVouchersByType(10);
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("Voucher", true);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    VoucherServerSyncRequest postbody = new VoucherServerSyncRequest(url, datas);
                    apiService
                            .syncVouchers(postbody)
                            .enqueue(new VoucherSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;

            case 5:
        {
            // Same flow, keyed by "IngredientStockOpname".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("IngredientStockOpname");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                List datas = database.getIngredientStockOpnameDao().getUnsynced(10);
                if (!force && datas.size() == 0) {
                    // For this table an empty batch is reported with false instead of true; the
                    // ItemStock case does the same.
                    callback.onTableSynced("IngredientStockOpname", false);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    IngredientStockOpnameServerSyncRequest postbody = new IngredientStockOpnameServerSyncRequest(url, datas);
                    apiService
                            .syncIngredientStockOpnames(postbody)
                            .enqueue(new IngredientStockOpnameSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;
            case 6:
        {
            // Debug markers log "1" on entry and "2" when the history row is missing.
            Log.d("SERVE", "1");
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("ItemStock");
            if (localhistory == null) {
                Log.d("SERVE", "2");
                callback.onComplete();
            } else {
                List datas = database.getItemStockDao().findUnsynced(10);
                if (!force && datas.size() == 0) {
                    // An empty batch is reported with false here as well.
                    callback.onTableSynced("ItemStock", false);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    ItemStockServerSyncRequest postbody = new ItemStockServerSyncRequest(url, datas);
                    apiService
                            .syncItemStocks(postbody)
                            .enqueue(new ItemStockSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;

            case 7:
        {
            // Same flow, keyed by "ProductCategory".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("ProductCategory");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                List datas = database.getProductCategoryDao().getUnsynced(10);
                // Logs the batch size before the empty check, for example "3/" for three rows.
                Log.d("CHECKRESULT PC",datas.size()+"/");
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("ProductCategory", true);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    ProductCategoryServerSyncRequest postbody = new ProductCategoryServerSyncRequest(url, datas);
                    apiService
                            .syncProductCategories(postbody)
                            .enqueue(new ProductCategorySyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;
            case 8:
        {
            // Same flow, keyed by "PointCollect".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("PointCollect");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                // The point-collect batch comes from findAll(10).
                List datas = database.getPointCollectDao().findAll(10);
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("PointCollect", true);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    PointCollectServerSyncRequest postbody = new PointCollectServerSyncRequest(url, datas);
                    apiService
                            .syncPointCollects(postbody)
                            .enqueue(new PointCollectSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;

            case 9:
        {
            // Same flow, keyed by "TransactionPoint".
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("TransactionPoint");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                // findPointsByLimit(10) supplies this batch.
                List datas = database.getTransactionPointDao().findPointsByLimit(10);
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("TransactionPoint", true);
                } else {
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    TransactionPointServerSyncRequest postbody = new TransactionPointServerSyncRequest(url, datas);
                    apiService
                            .syncTransactionPoints(postbody)
                            .enqueue(new TransactionPointSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;
            // Reached for syncType 10 and above, or below 0.
            default:
        {
            ServerSyncHistory localhistory = database.getServerSyncHistoryDao().getByKey("RefundedTransactionItem");
            if (localhistory == null) {
                callback.onComplete();
            } else {
                List datas = database.getRefundedTransactionItemDao().findItemsUnsynced(10);
                // An empty batch without force returns here before the flag is touched. A forced
                // empty batch also leaves the flag unchanged, because the flag needs at least one
                // row.
                if (!force && datas.size() == 0) {
                    callback.onTableSynced("RefundedTransactionItem", true);
                } else {
                    // remembers that refunded items are being uploaded
                    if (datas.size() > 0) SyncManager.hasPendingRefunds = true;
                    // The flag stays set after this run; nothing in run clears it.
                    String url = DateUtils.formatDateTimeDb(localhistory.getLastServerUpdate());
                    if (url == null) url = "";
                    RefundedTransactionItemServerSyncRequest postbody = new RefundedTransactionItemServerSyncRequest(url, datas);
                    apiService
                            .syncRefundedTransactionItems(postbody)
                            .enqueue(new RefundedTransactionItemSyncReply(context, layout, callback, localhistory, datas, showProgress, force, tag));
                }
            }
        }
        break;
        }
    }
}
