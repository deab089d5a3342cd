/*
 * Records, for one table name, when data was last updated on the server and on the device.
 * getAllTable produces a starting set with one record for each known table. Each record gets a
 * random id on construction, while both timestamps stay null until set. Nothing here reads or
 * compares the timestamps; they are only stored and returned.
 */
package id.beltalia.kasirini.model;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ServerSyncHistory {

    /**
     * Random UUID string per instance, so two calls to getAllTable yield records with different
     * ids for the same table name.
     */
    private String id = UUID.randomUUID().toString();

    private String tableName;
    /**
     * Both timestamps are null on a new record, and getAllTable leaves them that way.
     */
    private OffsetDateTime lastServerUpdate;
    private OffsetDateTime lastDeviceUpdate;

    /**
     * Sets only the table name, with no check, so any string or null is accepted.
     */
    public ServerSyncHistory(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Builds a new mutable ArrayList on every call, holding 52 records in the order added, with no
     * name repeated; callers can change the list without affecting later calls.
     */
    public static List<ServerSyncHistory> getAllTable() {
        List<ServerSyncHistory> list = new ArrayList<>();

        // Adding a table means adding a line in this sequence; an entry's index follows its call
        // order, so inserting one in the middle shifts the indexes of all later entries.
        list.add(new ServerSyncHistory("Employee"));
        list.add(new ServerSyncHistory("EmployeeRole"));
        list.add(new ServerSyncHistory("ProductCategory"));
        list.add(new ServerSyncHistory("SalesType"));
        list.add(new ServerSyncHistory("Product"));
        list.add(new ServerSyncHistory("ProductVariant"));
        list.add(new ServerSyncHistory("ProductableSalesType"));
        list.add(new ServerSyncHistory("PaymentMethod"));
        list.add(new ServerSyncHistory("TaxAdditionalCost"));
        list.add(new ServerSyncHistory("Transaction"));
        list.add(new ServerSyncHistory("TransactionItem"));
        list.add(new ServerSyncHistory("Shift"));
        list.add(new ServerSyncHistory("ShiftCashFlow"));
        list.add(new ServerSyncHistory("BluetoothPrinter"));
        list.add(new ServerSyncHistory("OutletSetting"));
        list.add(new ServerSyncHistory("Receipt"));
        list.add(new ServerSyncHistory("ReceiptPrintItem"));
        list.add(new ServerSyncHistory("CustomerGroup"));
        list.add(new ServerSyncHistory("Customer"));
        list.add(new ServerSyncHistory("Supplier"));
        list.add(new ServerSyncHistory("FavouriteProduct"));
        list.add(new ServerSyncHistory("TransactionPaymentMethod"));
        list.add(new ServerSyncHistory("Discount"));

        list.add(new ServerSyncHistory("Unit"));
        list.add(new ServerSyncHistory("Voucher"));
        list.add(new ServerSyncHistory("ProductableDetail"));
        list.add(new ServerSyncHistory("ProductableWholesale"));
        list.add(new ServerSyncHistory("WholesaleSalesType"));
        list.add(new ServerSyncHistory("Composition"));
        list.add(new ServerSyncHistory("IngredientStock"));
        list.add(new ServerSyncHistory("IngredientStockAdd"));
        list.add(new ServerSyncHistory("IngredientStockOpname"));

        list.add(new ServerSyncHistory("IngredientStockWaste"));
        list.add(new ServerSyncHistory("IngredientStockUsage"));
        list.add(new ServerSyncHistory("ItemStock"));
        list.add(new ServerSyncHistory("ItemStockAdd"));
        list.add(new ServerSyncHistory("ItemStockOpname"));
        list.add(new ServerSyncHistory("ItemStockWaste"));
        list.add(new ServerSyncHistory("ItemStockUsage"));
        list.add(new ServerSyncHistory("PointItem"));
        list.add(new ServerSyncHistory("PointCustom"));
        list.add(new ServerSyncHistory("PointCollect"));
        list.add(new ServerSyncHistory("PointReward"));

        list.add(new ServerSyncHistory("TransactionAdditionalCost"));
        list.add(new ServerSyncHistory("TransactionPoint"));
        list.add(new ServerSyncHistory("TransactionVoucher"));
        list.add(new ServerSyncHistory("EndShiftDifference"));
        list.add(new ServerSyncHistory("RefundedTransaction"));
        list.add(new ServerSyncHistory("RefundedTransactionItem"));
        list.add(new ServerSyncHistory("EmployeePrivilege"));
        list.add(new ServerSyncHistory("AccessRight"));
        list.add(new ServerSyncHistory("OutletLogo"));

        return list;
    }

    public String getId() {
        return id;
    }

    public OffsetDateTime getLastDeviceUpdate() {
        return lastDeviceUpdate;
    }

    public OffsetDateTime getLastServerUpdate() {
        return lastServerUpdate;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Replaces the random id given at construction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLastDeviceUpdate(OffsetDateTime lastDeviceUpdate) {
        this.lastDeviceUpdate = lastDeviceUpdate;
    }

    public void setLastServerUpdate(OffsetDateTime lastServerUpdate) {
        this.lastServerUpdate = lastServerUpdate;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
