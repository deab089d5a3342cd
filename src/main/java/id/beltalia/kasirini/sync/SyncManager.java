/*
 * Drives table-by-table data sync from static state. addTables merges names sent by the server,
 * with their App\ prefix stripped and duplicates dropped, into pendingTables, and isPending checks
 * membership there. startSync stores the caller's SyncCallback and builds a SyncChainRunner over
 * the chosen table list and pending list. That runner is started either directly or, when no
 * server time offset is known, after a server time sync once a connection exists. syncCurrentTable
 * reads the name at currentIndex and schedules the matching per-table sync object, passing its
 * pending flag. createRequestBody encodes a string as a multipart/form-data request body.
 */
package id.beltalia.kasirini.sync;

import Util.AppDatabase;
import Util.AppExecutors;
import Util.DateUtils;
import Util.MiscUtils;
import Util.ServerTimeSyncReceiver;
import Util.DateUtils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.listeners.DatabaseTaskRunnable;

import id.beltalia.kasirini.NetworkChangeReceiver;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SyncManager {

    /**
     * A single no-argument notification; executeOnDatabase hands it to the DatabaseTaskRunnable it
     * queues.
     */
    public interface CompletionCallback {
        void onDone();
    }

    public interface ResultCallback {
        void onResult(boolean ok);
    }

    /**
     * Receives sync events. startSync keeps the most recent one in the static callback field, and
     * syncCurrentTable hands the one it is given to each per-table sync object it builds.
     */
    public interface SyncCallback {
        void onComplete();

        void onError();

        void onProgress(double percent);

        void onTableSynced(String table, boolean ok);

        /** Other names the sync replies use for onError. */
        default void onFailed() {
            onError();
        }

        /**
         * Like onFailed, these default to onError, so an implementer that overrides only onError
         * still receives failures reported under any of the three names unless those are
         * overridden too.
         */
        default void onFailure() {
            onError();
        }

        default void onConnectionFailed() {
            onError();
        }
    }

    /**
     * One shared instance built when the class loads; the field is final but the list itself stays
     * mutable, so an add or remove by any caller changes it for every later use.
     */
    public static final DefaultSyncTables defaultTables = new DefaultSyncTables();
    /**
     * Each group list is an anonymous ArrayList subclass filled in its instance initializer; like
     * defaultTables, its contents can still be changed at runtime.
     */
    public static final ArrayList<String> employeeTables = new ArrayList<String>() {
        {
            add("EmployeeRole");
            add("Employee");
        }
    };
    /**
     * ProductVariant, ProductableWholesale and WholesaleSalesType have no branch in
     * syncCurrentTable, so when one of them is the current name there, no sync object is started.
     */
    public static final ArrayList<String> productTables = new ArrayList<String>() {
        {
            add("Product");
            add("ProductableDetail");
            add("ProductVariant");
            add("ProductableSalesType");
            add("ProductableWholesale");
            add("WholesaleSalesType");
        }
    };
    /**
     * Groups the transaction and refund tables together with the item and ingredient stock
     * movement tables.
     */
    public static final ArrayList<String> transactionTables = new ArrayList<String>() {
        {
            add("Transaction");
            add("TransactionItem");
            add("TransactionPaymentMethod");
            add("RefundedTransaction");
            add("RefundedTransactionItem");
            add("ItemStock");
            add("ItemStockOpname");
            add("ItemStockAdd");
            add("ItemStockWaste");
            add("ItemStockUsage");
            add("IngredientStock");
            add("IngredientStockOpname");
            add("IngredientStockAdd");
            add("IngredientStockWaste");
            add("IngredientStockUsage");
        }
    };
    public static final ArrayList<String> shiftTables = new ArrayList<String>() {
        {
            add("Shift");
            add("ShiftCashFlow");
            add("EndShiftDifference");
        }
    };

    /**
     * Position in the pending list that syncCurrentTable reads; it must lie between 0 and the list
     * size minus one, or get throws IndexOutOfBoundsException. Nothing in this class advances or
     * resets it.
     */
    public static int currentIndex = 0;
    /**
     * Set to true by startSync when its sales argument is true; nothing in this class sets it back
     * to false.
     */
    public static boolean forceSync;
    /** Set when a refunded-item upload batch found unsynced rows. */
    public static boolean hasPendingRefunds;
    public static double progress = 0.0d;
    /**
     * Filled by addTables and queried by isPending. Because it is static and final, entries
     * persist across syncs until some caller clears the list.
     */
    public static final ArrayList<String> pendingTables = new ArrayList<>();
    public static boolean syncing = false;
    public static boolean updating = false;
    public static SyncProgressCallback syncTask;
    /**
     * Overwritten by each startSync call, so only the SyncCallback of the latest call is kept.
     */
    public static SyncCallback callback;

    /**
     * Merges names into pendingTables in input order. Example: App\Product,
     * App\ProductableSalestype, Product adds Product and then ProductableSalesType, and the third
     * entry is skipped because Product is already present. A null list or null element throws
     * NullPointerException.
     */
    public static void addTables(List<String> tables) {
        for (int i = 0; i < tables.size(); i++) {
            // The Java literal is App followed by one backslash; replace removes every occurrence,
            // not only a leading one, and a name without it passes through unchanged.
            String raw = tables.get(i).replace("App\\", "");
            Toast toast = DateUtils.toast;
            // Maps the spelling with a lowercase t to the casing used by defaultTables and
            // syncCurrentTable; without it, isPending("ProductableSalesType") would return false
            // for that table.
            if (raw.equals("ProductableSalestype")) {
                raw = "ProductableSalesType";
            }
            // Keeps each name only once, so repeated notifications for the same table do not grow
            // the list.
            if (!pendingTables.contains(raw)) {
                pendingTables.add(raw);
            }
        }
    }

    /**
     * Hands a DatabaseTaskRunnable built from the singleton database, the caller's callback and
     * the value 16 to the diskIO executor of AppExecutors, which then runs the database task.
     */
    public static void executeOnDatabase(Context context, CompletionCallback callback2) {
        AppDatabase db = AppDatabase.getInstance(context);
        AppExecutors.getInstance().diskIO.execute(new DatabaseTaskRunnable(db, callback2, 16));
    }

    /**
     * Entry point for a sync run. data is the table list and pending the list of names passed on
     * to the runner; callback2 is both stored statically and given to the runner.
     */
    public static void startSync(final ArrayList<String> data, List<String> pending, final Context context, final CoordinatorLayout layout, final SyncCallback callback2, final boolean sales) {
        // Only a true sales flag changes forceSync; false leaves any earlier true value in place.
        if (sales) {
            forceSync = true;
        }
        callback = callback2;
        // Built before the branch, so both start paths drive the same runner instance.
        final SyncChainRunner syncChainRunner = new SyncChainRunner(context, layout, callback2, data, pending);

        // With no server time offset known, the runner is wrapped in a ServerTimeSyncReceiver that
        // runs once a connection is available; otherwise the chain starts at once through the
        // runner's onTableSynced with a null table and false.
        if (Util.ApiHelper.serverTimeOffset == null) {
            Log.d("Checktime", "UPDATE PUSH");
            NetworkChangeReceiver.runWhenConnected(context, new ServerTimeSyncReceiver(context, syncChainRunner));
        } else {
            syncChainRunner.onTableSynced(null, false);
        }
    }

    /**
     * Calls startSync with a null pending list and false for sales, so this path never sets
     * forceSync.
     */
    public static void startSyncDefault(ArrayList<String> data, Context context, CoordinatorLayout layout, SyncCallback callback2, boolean sales) {
        startSync(data, null, context, layout, callback2, false);
    }

    /**
     * Chooses the sync object for the name at pending[currentIndex] and schedules it with
     * NetworkChangeReceiver.runWhenConnected. Most branches pass whether that name is in
     * pendingTables plus the constant true. Example: pending = Outlet, Product with currentIndex =
     * 1 takes the Product branch and passes isPending("Product"). A name with no branch starts
     * nothing, so nothing reaches callback2 from this call.
     */
    public static void syncCurrentTable(Context context, CoordinatorLayout layout, List<String> pending, SyncCallback callback2) {
        MiscUtils.logAppendInt(new StringBuilder("CUR"), currentIndex, "SYNC2");
        // Each comparison re-reads pending.get(currentIndex); pending must be non-null, and a null
        // element throws NullPointerException at this first equals.
        if (pending.get(currentIndex).equals("SalesType")) {
            Log.d("SYNC", "1");
            boolean isPending = isPending("SalesType");
            NetworkChangeReceiver.runWhenConnected(context, new SalesTypeSync(context, layout, callback2, isPending, true));
        } else if (pending.get(currentIndex).equals("EmployeePrivilege")) {
            Log.d("SYNC", "2");
        } else if (pending.get(currentIndex).equals("Outlet")) {
            Log.d("SYNC", "3");
            boolean isPending2 = isPending("Outlet");
            NetworkChangeReceiver.runWhenConnected(context, new OutletSync(context, layout, callback2));
        } else if (pending.get(currentIndex).equals("Product")) {
            Log.d("SYNC", "4");
            boolean isPending3 = isPending("Product");
            NetworkChangeReceiver.runWhenConnected(context, new ProductSyncTrigger(context, layout, callback2, isPending3, true));
        } else if (pending.get(currentIndex).equals("ProductableDetail")) {
            Log.d("SYNC", "5");
            boolean isPending4 = isPending("ProductableDetail");
            NetworkChangeReceiver.runWhenConnected(context, new ProductableDetailSyncTrigger(context, layout, callback2, isPending4, true));
        } else if (pending.get(currentIndex).equals("ProductableSalesType")) {
            Log.d("SYNC", "6");
            boolean isPending5 = isPending("ProductableSalesType");
            NetworkChangeReceiver.runWhenConnected(context, new ProductableSalesTypeSync(context, layout, callback2, isPending5, true));
        } else if (pending.get(currentIndex).equals("EmployeeRole")) {
            Log.d("SYNC", "7");
            boolean isPending6 = isPending("EmployeeRole");
            NetworkChangeReceiver.runWhenConnected(context, new EmployeeRoleSync(context, layout, callback2, isPending6, true));
        } else if (pending.get(currentIndex).equals("Employee")) {
            Log.d("SYNC", "8");
            boolean isPending7 = isPending("Employee");
            NetworkChangeReceiver.runWhenConnected(context, new EmployeeSyncCallback(context, layout, callback2, isPending7, true));
        } else if (pending.get(currentIndex).equals("Transaction")) {
            Log.d("SYNC", "9");
            boolean isPending8 = isPending("Transaction");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionSyncTrigger(context, layout, callback2, isPending8, true));
        } else if (pending.get(currentIndex).equals("TransactionItem")) {
            Log.d("SYNC", "10");
            boolean isPending9 = isPending("TransactionItem");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionItemSync(context, layout, callback2, isPending9, true));
        } else if (pending.get(currentIndex).equals("TransactionPaymentMethod")) {
            Log.d("SYNC", "11");
            boolean isPending10 = isPending("TransactionPaymentMethod");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionPaymentMethodSync(context, layout, callback2, isPending10, true));
        } else if (pending.get(currentIndex).equals("ItemStock")) {
            Log.d("SYNC", "12");
            boolean isPending11 = isPending("ItemStock");
            NetworkChangeReceiver.runWhenConnected(context, new ItemStockSyncTrigger(context, layout, callback2, isPending11, true));
        } else if (pending.get(currentIndex).equals("ItemStockOpname")) {
            Log.d("SYNC", "13");
            boolean isPending12 = isPending("ItemStockOpname");
            NetworkChangeReceiver.runWhenConnected(context, new ItemStockOpnameSyncTrigger(context, layout, callback2, isPending12, true));
        } else if (pending.get(currentIndex).equals("ItemStockAdd")) {
            Log.d("SYNC", "14");
            boolean isPending13 = isPending("ItemStockAdd");
            NetworkChangeReceiver.runWhenConnected(context, new ItemStockAddSyncTrigger(context, layout, callback2, isPending13, true));
        } else if (pending.get(currentIndex).equals("ItemStockWaste")) {
            Log.d("SYNC", "15");
            boolean isPending14 = isPending("ItemStockWaste");
            NetworkChangeReceiver.runWhenConnected(context, new ItemStockWasteSync(context, layout, callback2, isPending14, true));
        } else if (pending.get(currentIndex).equals("ItemStockUsage")) {
            Log.d("SYNC", "16");
            boolean isPending15 = isPending("ItemStockUsage");
            NetworkChangeReceiver.runWhenConnected(context, new ItemStockUsageSync(context, layout, callback2, isPending15, true));
        } else if (pending.get(currentIndex).equals("IngredientStock")) {
            Log.d("SYNC", "17");
            boolean isPending16 = isPending("IngredientStock");
            NetworkChangeReceiver.runWhenConnected(context, new IngredientStockSyncCallback(context, layout, callback2, isPending16, true));
        } else if (pending.get(currentIndex).equals("IngredientStockOpname")) {
            Log.d("SYNC", "18");
            boolean isPending17 = isPending("IngredientStockOpname");
            NetworkChangeReceiver.runWhenConnected(context, new IngredientStockOpnameSyncCallback(context, layout, callback2, isPending17, true));
        } else if (pending.get(currentIndex).equals("IngredientStockAdd")) {
            Log.d("SYNC", "19");
            boolean isPending18 = isPending("IngredientStockAdd");
            NetworkChangeReceiver.runWhenConnected(context, new IngredientStockAddSync(context, layout, callback2, isPending18, true));
        } else if (pending.get(currentIndex).equals("IngredientStockWaste")) {
            Log.d("SYNC", "20");
            boolean isPending19 = isPending("IngredientStockWaste");
            NetworkChangeReceiver.runWhenConnected(context, new IngredientStockWasteSyncCallback(context, layout, callback2, isPending19, true));
        } else if (pending.get(currentIndex).equals("IngredientStockUsage")) {
            Log.d("SYNC", "21");
            boolean isPending20 = isPending("IngredientStockUsage");
            NetworkChangeReceiver.runWhenConnected(context, new IngredientStockUsageSync(context, layout, callback2, isPending20, true));
        } else if (pending.get(currentIndex).equals("Shift")) {
            Log.d("SYNC", "22");
            boolean isPending21 = isPending("Shift");
            NetworkChangeReceiver.runWhenConnected(context, new ShiftSync(context, layout, callback2, isPending21, true));
        } else if (pending.get(currentIndex).equals("ShiftCashFlow")) {
            Log.d("SYNC", "23");
            boolean isPending22 = isPending("ShiftCashFlow");
            NetworkChangeReceiver.runWhenConnected(context, new ShiftCashFlowSync(context, layout, callback2, isPending22, true));
        } else if (pending.get(currentIndex).equals("EndShiftDifference")) {
            Log.d("SYNC", "24");
            boolean isPending23 = isPending("EndShiftDifference");
            NetworkChangeReceiver.runWhenConnected(context, new EndShiftDifferenceSync(context, layout, callback2, isPending23, true));
        } else if (pending.get(currentIndex).equals("BluetoothPrinter")) {
            Log.d("SYNC", "25");
            boolean isPending24 = isPending("BluetoothPrinter");
            NetworkChangeReceiver.runWhenConnected(context, new BluetoothPrinterSync(context, layout, callback2, isPending24, true));
        } else if (pending.get(currentIndex).equals("Receipt")) {
            Log.d("SYNC", "26");
            boolean isPending25 = isPending("Receipt");
            NetworkChangeReceiver.runWhenConnected(context, new ReceiptSync(context, layout, callback2, isPending25, true));
        } else if (pending.get(currentIndex).equals("ReceiptPrintItem")) {
            Log.d("SYNC", "27");
            boolean isPending26 = isPending("ReceiptPrintItem");
            NetworkChangeReceiver.runWhenConnected(context, new ReceiptPrintItemSync(context, layout, callback2, isPending26, true));
        } else if (pending.get(currentIndex).equals("OutletSetting")) {
            Log.d("SYNC", "28");
            boolean isPending27 = isPending("OutletSetting");
            NetworkChangeReceiver.runWhenConnected(context, new OutletSettingSync(context, layout, callback2, isPending27, true));
        } else if (pending.get(currentIndex).equals("FavouriteProduct")) {
            Log.d("SYNC", "29");
            boolean isPending28 = isPending("FavouriteProduct");
            NetworkChangeReceiver.runWhenConnected(context, new FavouriteProductSync(context, layout, callback2, isPending28, true));
        } else if (pending.get(currentIndex).equals("CustomerGroup")) {
            Log.d("SYNC", "30");
            boolean isPending29 = isPending("CustomerGroup");
            NetworkChangeReceiver.runWhenConnected(context, new CustomerGroupSync(context, layout, callback2, isPending29, true));
        } else if (pending.get(currentIndex).equals("Customer")) {
            Log.d("SYNC", "31");
            boolean isPending30 = isPending("Customer");
            NetworkChangeReceiver.runWhenConnected(context, new CustomerSync(context, layout, callback2, isPending30, true));
        } else if (pending.get(currentIndex).equals("Discount")) {
            Log.d("SYNC", "32");
            boolean isPending31 = isPending("Discount");
            NetworkChangeReceiver.runWhenConnected(context, new DiscountSync(context, layout, callback2, isPending31, true));
        } else if (pending.get(currentIndex).equals("Supplier")) {
            Log.d("SYNC", "33");
            boolean isPending32 = isPending("Supplier");
            NetworkChangeReceiver.runWhenConnected(context, new SupplierSync(context, layout, callback2, isPending32, true));
        } else if (pending.get(currentIndex).equals("Unit")) {
            Log.d("SYNC", "34");
            boolean isPending33 = isPending("Unit");
            NetworkChangeReceiver.runWhenConnected(context, new UnitSyncCallback(context, layout, callback2, isPending33, true));
        } else if (pending.get(currentIndex).equals("Voucher")) {
            Log.d("SYNC", "35");
            boolean isPending34 = isPending("Voucher");
            NetworkChangeReceiver.runWhenConnected(context, new VoucherSyncCallback(context, layout, callback2, isPending34, true));
        } else if (pending.get(currentIndex).equals("TaxAdditionalCost")) {
            Log.d("SYNC", "36");
            boolean isPending35 = isPending("TaxAdditionalCost");
            NetworkChangeReceiver.runWhenConnected(context, new TaxAdditionalCostSyncCallback(context, layout, callback2, isPending35, true));
        } else if (pending.get(currentIndex).equals("PaymentMethod")) {
            Log.d("SYNC", "37");
            boolean isPending36 = isPending("PaymentMethod");
            NetworkChangeReceiver.runWhenConnected(context, new PaymentMethodSyncCallback(context, layout, callback2, isPending36, true));
        } else if (pending.get(currentIndex).equals("ProductCategory")) {
            Log.d("SYNC", "38");
            boolean isPending37 = isPending("ProductCategory");
            NetworkChangeReceiver.runWhenConnected(context, new ProductCategorySync(context, layout, callback2, isPending37, true));
        } else if (pending.get(currentIndex).equals("Composition")) {
            Log.d("SYNC", "39");
            boolean isPending38 = isPending("Composition");
            NetworkChangeReceiver.runWhenConnected(context, new CompositionSyncCallback(context, layout, callback2, isPending38, true));
        } else if (pending.get(currentIndex).equals("PointItem")) {
            Log.d("SYNC", "40");
            boolean isPending39 = isPending("PointItem");
            NetworkChangeReceiver.runWhenConnected(context, new PointItemSync(context, layout, callback2, isPending39, true));
        } else if (pending.get(currentIndex).equals("PointCustom")) {
            Log.d("SYNC", "41");
            boolean isPending40 = isPending("PointCustom");
            NetworkChangeReceiver.runWhenConnected(context, new PointCustomSync(context, layout, callback2, isPending40, true));
        } else if (pending.get(currentIndex).equals("PointCollect")) {
            Log.d("SYNC", "42");
            boolean isPending41 = isPending("PointCollect");
            NetworkChangeReceiver.runWhenConnected(context, new PointCollectSync(context, layout, callback2, isPending41, true));
        } else if (pending.get(currentIndex).equals("PointReward")) {
            Log.d("SYNC", "43");
            boolean isPending42 = isPending("PointReward");
            NetworkChangeReceiver.runWhenConnected(context, new PointRewardSync(context, layout, callback2, isPending42, true));
        } else if (pending.get(currentIndex).equals("TransactionAdditionalCost")) {
            Log.d("SYNC", "44");
            boolean isPending43 = isPending("TransactionAdditionalCost");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionAdditionalCostSync(context, layout, callback2, isPending43, true));
        } else if (pending.get(currentIndex).equals("TransactionPoint")) {
            Log.d("SYNC", "45");
            boolean isPending44 = isPending("TransactionPoint");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionPointSync(context, layout, callback2, isPending44, true));
        } else if (pending.get(currentIndex).equals("TransactionVoucher")) {
            Log.d("SYNC", "46");
            boolean isPending45 = isPending("TransactionVoucher");
            NetworkChangeReceiver.runWhenConnected(context, new TransactionVoucherSync(context, layout, callback2, isPending45, true));
        } else if (pending.get(currentIndex).equals("RefundedTransaction")) {
            Log.d("SYNC", "47");
            boolean isPending46 = isPending("RefundedTransaction");
            NetworkChangeReceiver.runWhenConnected(context, new RefundedTransactionSync(context, layout, callback2, isPending46, true));
        } else if (pending.get(currentIndex).equals("RefundedTransactionItem")) {
            Log.d("SYNC", "58");
            boolean isPending47 = isPending("RefundedTransactionItem");
            NetworkChangeReceiver.runWhenConnected(context, new RefundedTransactionItemSync(context, layout, callback2, isPending47, true));
        } else if (pending.get(currentIndex).equals("AccessRight")) {
            Log.d("SYNC", "59");
            boolean isPending48 = isPending("AccessRight");
            // This constructor receives the constant true as its fourth argument and the pending
            // flag as its fifth, the reverse of the order used in the other branches.
            NetworkChangeReceiver.runWhenConnected(context, new AccessRightSyncCallback(context, layout, callback2, true, isPending48));
        } else if (pending.get(currentIndex).equals("OutletLogo")) {
            Log.d("SYNC", "59");
            boolean isPending49 = isPending("OutletLogo");
            NetworkChangeReceiver.runWhenConnected(context, new OutletLogoSyncCallback(context, layout, callback2, isPending49, true));
        } else if (pending.get(currentIndex).equals("REQUEST_CALCULATE_PROFIT")) {
            NetworkChangeReceiver.runWhenConnected(context, new ProfitCalculationSync(context, layout, callback2));
        }
    }

    // Builds a request body from the string; a content type without a usable charset gets "; charset=utf-8" appended.
    public static RequestBody createRequestBody(String requestBody) {
        // Remains null unless the charset-extended type parses; it then replaces mediaType below.
        MediaType contentType = null;
        // A null string yields a null body, with no media type work done.
        if (requestBody == null) {
            return null;
        }
        // The body is typed as multipart/form-data; only its charset parameter is decided below.
        MediaType mediaType = MultipartBody.FORM;
        // UTF-8 is used for encoding unless the media type names a charset that Charset.forName
        // accepts.
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset parsedCharset;
            try {
                // forName throws IllegalArgumentException subclasses for illegal or unsupported
                // names; the catch treats those as no charset.
                String charsetName = mediaType.charset() != null ? mediaType.charset().name() : null;
                if (charsetName != null) {
                    parsedCharset = Charset.forName(charsetName);
                } else {
                    parsedCharset = null;
                }
            } catch (IllegalArgumentException e) {
                parsedCharset = null;
            }
            // FORM carries no charset parameter, so this branch runs and the type becomes
            // multipart/form-data; charset=utf-8. If that string failed to parse, mediaType would
            // become null and the body would have no content type.
            if (parsedCharset == null) {
                String mediaType2 = mediaType + "; charset=utf-8";
                try {
                    contentType = MediaType.get(mediaType2);
                } catch (IllegalArgumentException e) {
                }
                mediaType = contentType;
            } else {
                // A charset named by the media type replaces UTF-8 for the encoding step.
                charset = parsedCharset;
            }
        }

        // The string is encoded once here and these bytes are what the body sends.
        byte[] bytes = requestBody.getBytes(charset);
        int length = bytes.length;
        long len = bytes.length;
        long offset = 0;
        long byteCount = length;
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        // With offset 0 and byteCount equal to the array length, this range check passes for any
        // array; for "abc", 3 bytes give 0|3 = 3, 0 ≤ 3, and 3 − 0 is not below 3.
        if ((offset | byteCount) < 0 || offset > len || len - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // The body wraps the encoded bytes, so its content length is the byte count, for example 3
        // for "abc".
        return RequestBody.create(mediaType, bytes);
    }

    /**
     * Exact, case-sensitive match against names already added by addTables, so a table counts as
     * pending only in its stripped, normalized spelling.
     */
    public static boolean isPending(String tableName) {
        return pendingTables.contains(tableName);
    }
}
